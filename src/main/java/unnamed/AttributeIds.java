/*
 * Groups of integer attribute ids, kept as static arrays for lookup by other code.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] LAYOUT_ATTRS = {16843173, 16843551, 16844359, 2130968617, 2130968738};
    public static final int[] COLOR_ATTRS = {2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
            2130968717};
    public static final int[] TEXT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968708, 2130968718, 2130968719,
            2130968720, 2130968859};
    /**
     * Every id here also appears in COLOR_ATTRS or TEXT_ATTRS, so these groups overlap.
     */
    public static final int[] ICON_ATTRS = {2130968716, 2130968717, 2130968719};
    public static final int[] SHADOW_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id is also the first id of LAYOUT_ATTRS.
     */
    public static final int[] SIZE_ATTRS = {16843173, 16844052};
}
