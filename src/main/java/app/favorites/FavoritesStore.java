/*
 * Keeps the user's favorites as one JSON array string in the app's shared preferences under the
 * key sp_al_favorites, and uses Gson to convert between that string and a list of FavoritesModel.
 * Every operation starts from getFavorites, which reads and parses the stored string again each
 * time, so no list is held in memory. Adding rewrites the whole array with the new item appended,
 * and membership is decided by matching hexCode.
 */
package app.favorites;

import android.content.SharedPreferences;

import app.model.FavoritesModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtefen.zeroone.raincolors.base.App;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesStore {

    public FavoritesStore() {
    }

    /**
     * Single shared instance through which the static getFavorites and outside callers reach the
     * store.
     */
    public static final Companion companion = new Companion(null);

    public static ArrayList<FavoritesModel> getFavorites() {
        return companion.getFavorites();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultMarker) {
        }

        /**
         * Loads the current list, appends the item and saves the whole list back. There is no
         * duplicate check, so adding the same hexCode twice stores two entries. apply() updates
         * the in-memory preferences at once and writes to disk later, so a getFavorites call right
         * after this one already sees the new item.
         */
        public final void addFavorite(FavoritesModel favoritesModel) {
            Intrinsics.checkParameterIsNotNull(favoritesModel, "favoritesModel");
            ArrayList<FavoritesModel> favorites = getFavorites();
            favorites.add(favoritesModel);
            String json = new Gson().toJson(favorites);
            Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(allColorsFromFavorites2)");
            SharedPreferences.Editor editor = App.getSP().edit();
            Intrinsics.checkExpressionValueIsNotNull(editor, "App.SP.edit()");
            editor.putString("sp_al_favorites", json);
            editor.apply();
            StringBuilder printSt = new StringBuilder();
            printSt.append("NewlyAdded : ");
            printSt.append(favoritesModel);
        }

        /**
         * True when any stored favorite's hexCode equals the argument's. areEqual is null-safe and
         * case-sensitive, so a stored #F44336 does not match a query for #f44336, and two null
         * hexCodes count as equal.
         */
        public final boolean isFavorite(FavoritesModel favoritesModel) {
            Intrinsics.checkParameterIsNotNull(favoritesModel, "favoritesModel");
            String hex = favoritesModel.hexCode;
            List<FavoritesModel> favList = getFavorites();
            ArrayList mList = new ArrayList();
            for (Object mObject : favList) {
                Object res = mObject;
                if (Intrinsics.areEqual(((FavoritesModel) res).hexCode, hex)) {
                    mList.add(mObject);
                }
            }
            List mFilteredList = mList;

            if (mFilteredList.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("FALSE : Size=");
                stringBuilder.append(mFilteredList.size());
                return false;
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("TRUE : Size=");
                stringBuilder.append(mFilteredList.size());
                return true;
            }
        }

        public final ArrayList<FavoritesModel> getFavorites() {
            String favColorsString = App.getSP().getString("sp_al_favorites", "");

            // With nothing saved yet, the default empty string comes back and a new empty list is
            // returned instead of parsing.
            if (Intrinsics.areEqual(favColorsString, "")) {
                return new ArrayList();
            } else {

                Type type = new FavoritesListType().getType();
                Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<List<FavoritesModel>>() {}.type");

                // For a List type Gson builds an ArrayList, which is why the cast holds. The
                // result is a new list, so changing it alters nothing stored until it is saved
                // again.
                return (ArrayList<FavoritesModel>) new Gson().fromJson(favColorsString, type);
            }
        }

        // Carries the generic list type for Gson deserialization
        public static final class FavoritesListType extends TypeToken<List<? extends FavoritesModel>> {
            public FavoritesListType() {
            }
        }
    }
}
