/*
 * Parcelable holding a settings parcel, two flags, an int and two int arrays. writeToParcel writes
 * them as numbered fields inside one outer section, and the Parcelable CREATOR is an
 * IndexedCreator(16).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ParcelBase {

    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator(16);

    public final SettingsParcel settings;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public final int[] ids;
    public final int value;
    public final int[] otherIds;

    public SavedState(SettingsParcel settings, boolean firstFlag, boolean secondFlag, int[] ids, int value, int[] otherIds) {
        this.settings = settings;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.ids = ids;
        this.value = value;
        this.otherIds = otherIds;
    }

    // Writes the fields with ids 1 to 6 inside one object header; null arrays are left out.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginSection returns a start position that the matching endSection needs, so each begin
        // is closed with its own start.
        int start = ParcelWriter.beginSection(dest, 20293);
        ParcelWriter.writeParcelable(dest, 1, this.settings, flags);
        // Each boolean goes out as a header for its field number followed by an int, 1 for true
        // and 0 for false.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.secondFlag ? 1 : 0);
        int[] idArray = this.ids;
        if (idArray != null) {
            int idsStart = ParcelWriter.beginSection(dest, 4);
            dest.writeIntArray(idArray);
            ParcelWriter.endSection(dest, idsStart);
        }
        // Field 5 is written even when both arrays are absent, so only fields 4 and 6 can be left
        // out.
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(this.value);
        int[] otherIdArray = this.otherIds;
        if (otherIdArray != null) {
            int otherIdsStart = ParcelWriter.beginSection(dest, 6);
            dest.writeIntArray(otherIdArray);
            ParcelWriter.endSection(dest, otherIdsStart);
        }
        ParcelWriter.endSection(dest, start);
    }
}
