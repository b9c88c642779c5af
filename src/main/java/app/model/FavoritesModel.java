/*
 * Favorite-color record holding an id, a creation time, hex and RGB codes and a type. It is passed
 * between Android components as a Parcelable and compared during RecyclerView list diffs. The
 * short constructor generates a fresh id and timestamp. writeToParcel and CREATOR must keep the
 * same field order: id, timestamp, hexCode, rgbCode, type. Full equality covers all five fields,
 * while the diff callback identifies items by hex code alone.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtilsKt;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.UUID;

/**
 * お気に入りカラーの値を保持するデータモデル
 */
public final class FavoritesModel implements Parcelable {

    public String id;

    public long timestamp;
    public String hexCode;
    public String rgbCode;
    public String type;

    public FavoritesModel(String id, long timestamp, String hexCode, String rgbCode, String type) {
        this.id = id;
        this.timestamp = timestamp;
        this.hexCode = hexCode;
        this.rgbCode = rgbCode;
        this.type = type;
    }

    public FavoritesModel(String hexCode, String rgbCode, String type) {
        // The id is a random UUID with its dashes removed, which leaves 32 characters, and then
        // passed through AppUtilsKt.toAllCaps. The timestamp is the current epoch time in
        // milliseconds.
        this(AppUtilsKt.toAllCaps(StringsKt.replace(UUID.randomUUID().toString(),"-","",false)),System.currentTimeMillis(),hexCode,rgbCode,type);
    }

    public static final FavoritesModel NONE = null;
    //リスト差分の判定に使う
    public static final DiffUtil.ItemCallback<FavoritesModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<FavoritesModel>() {
        @Override
        public boolean areItemsTheSame(FavoritesModel oldItem, FavoritesModel newItem) {
            // Two entries with the same hex code count as the same list item even if their id,
            // timestamp or type differ.
            return oldItem.hexCode.equals(newItem.hexCode);
        }

        @Override
        public boolean areContentsTheSame(FavoritesModel oldItem, FavoritesModel newItem) {
            // Contents match only when all five fields match, so an entry with the same hex but a
            // new timestamp is reported by DiffUtil as changed.
            return oldItem.equals(newItem);
        }
    };
    public static final Creator<FavoritesModel> CREATOR = new Creator<FavoritesModel>() {
        @Override
        public FavoritesModel createFromParcel(Parcel in) {
            // Reads the fields in exactly the order writeToParcel writes them. Java evaluates
            // constructor arguments left to right, which preserves this order.
            return new FavoritesModel(in.readString(), in.readLong(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public FavoritesModel[] newArray(int size) {
            return new FavoritesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FavoritesModel)) return false;
        FavoritesModel model = (FavoritesModel) obj;
        return (Intrinsics.areEqual(id, model.id))
                && (timestamp == model.timestamp)
                && (Intrinsics.areEqual(hexCode, model.hexCode))
                && (Intrinsics.areEqual(rgbCode, model.rgbCode))
                && (Intrinsics.areEqual(type, model.type));
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Long.hashCode folds the 64-bit timestamp into an int by XORing its upper and lower
        // halves.
        result = result * 31 + Long.hashCode(timestamp);
        result = result * 31 + (hexCode != null ? hexCode.hashCode() : 0);
        result = result * 31 + (rgbCode != null ? rgbCode.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FavoritesModel(id="+id+", timestamp="+timestamp+", hexCode="+hexCode+", rgbCode="+rgbCode+", type="+
                type+")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract CREATOR reads back, so any new field must be added at
        // the same position in both places.
        dest.writeString(id);
        dest.writeLong(timestamp);
        dest.writeString(hexCode);
        dest.writeString(rgbCode);
        dest.writeString(type);
    }
}
