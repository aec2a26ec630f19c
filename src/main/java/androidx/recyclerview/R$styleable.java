/*
 * Holds the attribute id array used when reading RecyclerView's styled attributes.
 */
package androidx.recyclerview;

public final class R$styleable {
    public static final int[] RecyclerView = {16842948, 16842993, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968862, 2130968980, 2130969005, 2130969014};
}
