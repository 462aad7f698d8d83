/*
 * Collects many small callback implementations in one class: an image cache that never hits, an
 * equality policy that never matches, layout arrangement and spacing defaults, profile-install
 * logging and module version choice. Static helpers cover HTTP protocol lists, piecewise-linear
 * interpolation and map merging. Instances differ only by the int type passed at construction,
 * which only toString consults. The static initializer builds the constants once, each with a
 * fixed type number.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.pasteboard.data.ClipDatabase;

import java.io.EOFException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SharedCallbacks implements ImageMemoryCache, ValueMapper, DrawParameters, ScaleRule, MutationPolicy, RowSpacing, ColumnSpacing, InstallDiagnostics, ElevationSource, ComponentFactory, TagReader, SpanMeasurer, ValueSupplier, EdgeProvider, SharingStrategy, ModuleChooser {
    public static SharedCallbacks shared;
    public static final SharedCallbacks FLOAT_ZERO;
    public static final SharedCallbacks LONG_ONE;
    public static final HorizontalDirection defaultLayoutDirection;
    public static final DefaultDensity defaultSize;
    public static final SharedCallbacks FOUR;
    public static final SharedCallbacks FIVE;
    public static final SharedCallbacks SIX;
    public static final VariantFunction EIGHTEEN;
    public static final VariantFunction NINETEEN;
    public static final SharedCallbacks EIGHT;
    /**
     * Selects the toString text: 21, 10 and 4 have fixed strings, and other values fall back to
     * Object.toString.
     */
    private final int type;

    @Override
    public final Object apply(final Object o) {
        return ((ValueHolder)o).value();
    }

    @Override
    public final DensityScope getDefaults() {
        return SharedCallbacks.defaultSize;
    }

    @Override
    public final float getDefaultValue() {
        return 0.0f;
    }

    /**
     * The same fixed bit pattern is returned for every instance.
     */
    @Override
    public final long getDefaultSizeBits() {
        return 9205357640488583168L;
    }

    /**
     * No-arg instances take type 24, which toString treats as the default case.
     */
    public SharedCallbacks() {
        this.type = 24;
        final List list = Collections.EMPTY_LIST;
    }

    public SharedCallbacks(final int type) {
        this.type = type;
    }

    @Override
    public void onEvent(final int n) {
    }

    /**
     * An empty set yields a type-0 instance. For a non-empty set the first element is null-checked
     * through getClass, reportNull is called and a NullPointerException is thrown, so construction
     * does not complete.
     */
    public SharedCallbacks(final Set<?> set) {
        this.type = 0;
        new HashMap<Object, Object>();
        new HashMap<Object, Object>();
        final Iterator<?> iterator = set.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            VariantFunction.reportNull();
            throw null;
        }
    }

    /**
     * Every lookup is a miss: resolve returns null for each key.
     */
    @Override
    public CachedValue resolve(final CacheKey key) {
        return null;
    }

    /**
     * Never reports two values as equal, not even one object with itself; toString names type 4
     * NeverEqualPolicy.
     */
    @Override
    public final boolean isEqual(final Object o, final Object o2) {
        return false;
    }

    /**
     * Looks up |value| in ascending fromValues by binary search and maps it into toValues, then
     * reapplies the sign. Below the first entry it interpolates from (0,0) to the first pair, and
     * past the last entry it scales value by the last ratio. Example with fromValues {1,2,4} and
     * toValues {10,20,40}: -3 lies between 2 and 4 with fraction 0.5, giving -30; 0.5 gives 5; 2
     * gives 20 exactly; 5 gives 50. Empty arrays end in ArrayIndexOutOfBoundsException.
     */
    public static final float interpolate(final float value, final float[] fromValues, final float[] toValues) {
        final float abs = Math.abs(value);
        final float signum = Math.signum(value);
        final int binarySearch = Arrays.binarySearch(fromValues, abs);
        if (binarySearch >= 0) {
            return signum * toValues[binarySearch];
        }
        // Turns binarySearch's -(insertion point)-1 into the index of the last entry below abs,
        // e.g. 3 in {1,2,4} returns -3 and yields 1; -1 means abs is below fromValues[0].
        final int i = -(binarySearch + 1) - 1;
        float upperFrom;
        float upperTo;
        float lowerFrom;
        float lowerTo;
        if (i >= fromValues.length - 1) {
            // Past the table: extrapolate with the ratio of the last entry
            upperFrom = fromValues[fromValues.length - 1];
            upperTo = toValues[fromValues.length - 1];
            // Guards the ratio against division by zero when the last input is 0.
            if (upperFrom == 0.0f) {
                return 0.0f;
            }
            return upperTo / upperFrom * value;
        }
        else if (i == -1) {
            upperFrom = fromValues[0];
            upperTo = toValues[0];
            lowerFrom = 0.0f;
            lowerTo = 0.0f;
        }
        else {
            lowerFrom = fromValues[i];
            upperFrom = fromValues[i + 1];
            lowerTo = toValues[i];
            upperTo = toValues[i + 1];
        }
        // Equal bracket inputs give fraction 0, and the clamp to [0,1] keeps the result within the
        // bracket's outputs.
        final float fraction = lowerFrom == upperFrom ? 0.0f : (abs - lowerFrom) / (upperFrom - lowerFrom);
        return ((upperTo - lowerTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + lowerTo) * signum;
    }

    /**
     * Drops every HTTP_1_0 entry and returns the tokens of the remaining protocols in order; each
     * element must be an HttpProtocol or the cast fails.
     */
    public static ArrayList protocolNames(final List list) {
        final ArrayList filtered = new ArrayList<>();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object protocol = iterator.next();
            if ((HttpProtocol)protocol != HttpProtocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        final ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered));
        final int size = filtered.size();
        int i = 0;
        while (i < size) {
            final Object protocol = filtered.get(i);
            i++;
            names.add(((HttpProtocol)protocol).token);
        }
        return names;
    }

    /**
     * Writes protocol/major.minor, e.g. HTTP with 1 and 1 gives HTTP/1.1; a null version is
     * rejected by Args.notNull before anything is written.
     */
    public static void formatProtocolVersion(final TextBuffer buffer, final VersionInfo version) {
        Args.notNull(version, "Protocol version");
        final String protocol = version.protocol;
        buffer.ensureCapacity(protocol.length() + 4);
        buffer.append(protocol);
        buffer.appendChar('/');
        buffer.append(Integer.toString(version.major));
        buffer.appendChar('.');
        buffer.append(Integer.toString(version.minor));
    }

    /**
     * Encodes the names as a sequence of one length byte followed by the UTF-8 text, e.g. h2
     * becomes 2, 'h', '2'; HTTP_1_0 is already filtered out by protocolNames. The length comes
     * from String.length, which matches the UTF-8 byte count only for ASCII names.
     */
    public static byte[] lengthPrefixedProtocols(final List list) throws EOFException {
        final DataBuffer buffer = new DataBuffer();
        final ArrayList names = protocolNames(list);
        final int size = names.size();
        int i = 0;
        while (i < size) {
            final Object name = names.get(i);
            i++;
            final String text = (String)name;
            buffer.writeByte(text.length());
            buffer.writeUtf8(text);
        }
        return buffer.readBytes(buffer.size);
    }

    /**
     * Calling equals on the literal makes an unset java.vm.name property simply return false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Returns the first map untouched when the second is empty. Otherwise entries go in place only
     * if the first map's mutable flag is set; a first map without that flag is replaced by a new
     * MutableFieldMap, empty or built from it, which receives the second map's entries. Callers
     * must therefore use the returned map.
     */
    public static final MutableFieldMap mergeMaps(final Object o, final Object o2) {
        MutableFieldMap merged = (MutableFieldMap)o;
        final AbstractMap map = (MutableFieldMap)o2;
        if (!map.isEmpty()) {
            if (!merged.mutable) {
                if (merged.isEmpty()) {
                    merged = new MutableFieldMap();
                }
                else {
                    merged = new MutableFieldMap(merged);
                    merged.mutable = true;
                }
            }
            merged.ensureMutable();
            if (!map.isEmpty()) {
                merged.putAll(map);
            }
        }
        return merged;
    }

    @Override
    public final long computeSize(final long n, final long n2) {
        // The same scale fills both 32-bit halves, e.g. 0.5f (0x3F000000) packs to
        // 0x3F0000003F000000; masking the low half keeps a negative float's sign extension out of
        // the high half.
        final float scale = ScaleMath.fitScale(n, n2);
        final long bits = Float.floatToRawIntBits(scale);
        final long packed = bits << 32 | (Float.floatToRawIntBits(scale) & 0xFFFFFFFFL);
        final int marker = ScaleFactors.marker;
        return packed;
    }

    @Override
    public final HorizontalDirection getLayoutDirection() {
        return SharedCallbacks.defaultLayoutDirection;
    }

    @Override
    public final EdgeSpec createSpacing(final SpacingInput input) {
        return new FixedEdgeSpec(0, EdgeSide.START);
    }

    @Override
    public void drawImage(final CacheKey key, final Bitmap bitmap, final Map map, final int n) {
    }

    /**
     * Prefers the remote version: a non-zero remote version sets choice 1 and skips the local
     * check. Otherwise a non-zero local version sets choice -1, and when both are 0 choice keeps
     * its initial value.
     */
    @Override
    public ModuleSelection checkAvailability(final Context context, final String s, final ModuleVersions versions) {
        final ModuleSelection selection = new ModuleSelection();
        if ((selection.remoteVersion = versions.remoteVersion(context, s, true)) != 0) {
            selection.choice = 1;
            return selection;
        }
        if ((selection.localVersion = versions.localVersion(context, s)) != 0) {
            selection.choice = -1;
        }
        return selection;
    }

    @Override
    public Object createProfile(final DependencyLookup lookup) {
        final ProviderDependency dependency = (ProviderDependency)lookup.get(ProviderDependency.class);
        return new ProviderInstance();
    }

    @Override
    public void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void arrange(final DensityScope densityScope, final int n, final int[] array, final HorizontalDirection layoutDirection, final int[] array2) {
        // The last flag is false only for Ltr, so every other direction arranges with true.
        if (layoutDirection == HorizontalDirection.Ltr) {
            Spacings.arrangeStart(n, array, array2, false);
        }
        else {
            Spacings.arrangeStart(n, array, array2, true);
        }
    }

    /**
     * Codes 1 to 8, 10 and 11 map to result names, while 0, 9 and any other code log an empty
     * message. Codes 6, 7 and 8 log at error level with o cast to Throwable, so o must then be a
     * Throwable or null; all other codes log at debug level.
     */
    @Override
    public void reportResult(final int n, final Object o) {
        String str2;
        final String str = str2 = "";
        switch (n) {
            default:
                str2 = str;
                break;
            case 11:
                str2 = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 10:
                str2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 8:
                str2 = "RESULT_PARSE_EXCEPTION";
                break;
            case 7:
                str2 = "RESULT_IO_EXCEPTION";
                break;
            case 6:
                str2 = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 5:
                str2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 4:
                str2 = "RESULT_NOT_WRITABLE";
                break;
            case 3:
                str2 = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 2:
                str2 = "RESULT_ALREADY_INSTALLED";
                break;
            case 1:
                str2 = "RESULT_INSTALL_SUCCESS";
                break;
        }
        if (n != 6 && n != 7 && n != 8) {
            Log.d("ProfileInstaller", str2);
        }
        else {
            Log.e("ProfileInstaller", str2, (Throwable)o);
        }
    }

    @Override
    public String getTagName(final Object o) {
        return ((TaggedItem)o).tag;
    }

    @Override
    public long measureSize(final SpanLayout spanLayout, final int n) {
        return spanLayout.spans.spanAt(n);
    }

    @Override
    public void arrangeHorizontal(final int n, final SpacingScope spacingScope, final int[] array, final int[] array2) {
        // Ignores the spacing scope and always passes false, the same flag that arrange uses for
        // Ltr.
        Spacings.arrangeStart(n, array, array2, false);
    }

    static {
        // Each SharedCallbacks constant differs only in its type number; EIGHTEEN and NINETEEN are
        // VariantFunction instances instead.
        FLOAT_ZERO = new SharedCallbacks(2);
        LONG_ONE = new SharedCallbacks(3);
        defaultLayoutDirection = HorizontalDirection.Ltr;
        defaultSize = new DefaultDensity(1.0f, 1.0f);
        FOUR = new SharedCallbacks(4);
        FIVE = new SharedCallbacks(5);
        SIX = new SharedCallbacks(6);
        EIGHTEEN = new VariantFunction(18);
        NINETEEN = new VariantFunction(19);
        EIGHT = new SharedCallbacks(8);
    }

    @Override
    public String toString() {
        // Only types 21, 10 and 4 have fixed names, and type 10 returns an empty string.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 21: {
                return "SharingStarted.Eagerly";
            }
            case 10: {
                return "";
            }
            case 4: {
                return "NeverEqualPolicy";
            }
        }
    }

    @Override
    public Object supply() {
        // Every call throws IllegalStateException, so no value is ever supplied.
        throw new IllegalStateException();
    }
}
