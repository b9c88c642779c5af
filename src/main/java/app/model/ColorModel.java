/*
 * Mutable holder for a color's name, value and shade. Equality, hashing and text form are all
 * based on these three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 色の名前、色の値の情報を保持するデータモデル
 */
public final class ColorModel {

    public String name;
    public String value;
    public String shade;

    /**
     * In this single-value form, name and shade become empty strings rather than null, so the
     * model is not equal to one built with null for those fields.
     */
    public ColorModel(String colorValue){
        this.name = "";
        this.value = colorValue;
        this.shade = "";
    }
    public ColorModel() {
        this(null, null, null);
    }
    public ColorModel(String name, String value, String shade) {
        this.name = name;
        this.value = value;
        this.shade = shade;
    }
    /**
     * When mask has 0x04 set, the shade argument is ignored and shade takes its default, null.
     */
    public ColorModel(String name, String value, String shade, int mask) {
        // Only bit 0x04 is tested. For example, a mask of 4 or 5 drops the shade, while a mask of
        // 3 keeps it.
        this(name, value, (mask & 0x04) != 0 ? null : shade);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorModel)) return false;
        ColorModel model = (ColorModel) obj;
        // Compares all three fields in a null-safe way, so two models whose fields are both null
        // in the same places are equal.
        return Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(value, model.value)
                && Intrinsics.areEqual(shade, model.shade);
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order equals uses, multiplying by 31 at each step. A
        // null field contributes 0.
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + (shade != null ? shade.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ColorModel(name="+name+", value="+value+", shade="+shade+")";
    }
}
