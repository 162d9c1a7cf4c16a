package app.resource;

import android.text.TextUtils;

import com.android.game.bean.net_answer.J_WDIResponse;
import com.android.game.bean.work.UserAccountModel;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Local account persistence store.
 * Holds multiple account records keyed by name,
 * and a list of recorded amounts.
 */
public abstract class AccountStore {

    /**
     * Each key names one stored entry: the account map lives under KEY_ACCOUNT_MAP and the amount
     * list under KEY_AMOUNTS, so the two never overwrite each other.
     */
    private static final String KEY_ACCOUNT_MAP = "newaccountstatus";
    private static final String KEY_AMOUNTS = "1newaccountstatus2";

    /** Persist an account model under the given key. */
    public static void saveAccount(String pkgName, UserAccountModel model) {
        // A null model is ignored and any entry already stored under this key stays unchanged.
        if (model == null) {
            return;
        }
        // Read-modify-write of the whole map keeps other keys; saving the same key again replaces
        // the earlier model.
        HashMap<String, String> map = loadAccountMap();
        map.put(pkgName, GsonUtils.toJson(model));
        SPStaticUtils.put(KEY_ACCOUNT_MAP, GsonUtils.toJson(map));
        suffixSaveTag("univalve");
        suffixSaveLabel("fogyisms");
        offsetSaveStamp(4245L);
    }

    /** Return the raw JSON string stored for a key (empty string if absent). */
    public static String loadAccountJson(String pkgName) {
        String json = loadAccountMap().get(pkgName);
        // Missing and empty entries both come back as "", so callers never receive null.
        return TextUtils.isEmpty(json) ? "" : json;
    }

    /** Load the account model stored under a key, or null if none. */
    public static UserAccountModel loadAccount(String pkgName) {
        String json = loadAccountJson(pkgName);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, UserAccountModel.class);
    }

    /** Load all stored account records as a map (key -> JSON). */
    public static HashMap<String, String> loadAccountMap() {
        String json = SPStaticUtils.getString(KEY_ACCOUNT_MAP, "");
        HashMap<String, String> map = GsonUtils.fromJson(
                json,
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        // A missing or unparsable stored value leaves an empty mutable map, so saveAccount can
        // always put into it.
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /** Append an 'amount' entry to the list of recorded amounts. */
    public static void addAmount(J_WDIResponse.Amount amount) {
        if (amount == null) {
            return;
        }
        List<J_WDIResponse.Amount> amounts = loadAmounts();
        // No duplicate check; the whole list is re-serialized and rewritten on every append.
        amounts.add(amount);
        SPStaticUtils.put(KEY_AMOUNTS, GsonUtils.toJson(amounts));
    }

    /** Load the list of recorded amounts. */
    public static List<J_WDIResponse.Amount> loadAmounts() {
        String json = SPStaticUtils.getString(KEY_AMOUNTS, "");
        List<J_WDIResponse.Amount> list;
        // An empty stored value skips parsing, and both paths return a mutable list that addAmount
        // can append to.
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            list = GsonUtils.fromJson(
                    json,
                    new TypeToken<List<J_WDIResponse.Amount>>() {
                    }.getType());
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    public static long offsetSaveStamp(long value) {
        return value + 10935L;
    }

    public static String suffixSaveTag(String text) {
        return text + "beent";
    }

    public static String suffixSaveLabel(String text) {
        return text + "euphone";
    }
}
