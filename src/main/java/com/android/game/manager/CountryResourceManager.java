/*
 * Maps country codes and per-country item keys such as "us_02" to Android resource ids, and reads
 * the app's configured country to pick a per-country limit and image. Three parallel lookup chains
 * return a thumbnail, flag badge or preview id for a key, and each falls back to its us_01
 * resource on empty or unknown input. buildItemKeys probes the thumbnail chain to decide how many
 * keys a country has, while getCountrySelectModel fills a model with a country's three thumbnails
 * plus a count string id and a flag image id. The class holds no fields, and the country-dependent
 * methods read AppConfig on every call. The short lookup and get methods near the end only
 * delegate to the resolve and build methods.
 */
package com.android.game.manager;

import android.text.TextUtils;

import com.android.game.bean.CountrySelectModel;

import java.util.ArrayList;
import java.util.Locale;

import play.drawingline.puzzlejoy.com.R;

/**
 * Declared abstract with only static methods, so it cannot be instantiated directly and callers
 * use the methods on the class itself.
 */
public abstract class CountryResourceManager {
    /**
     * Compares the key case-insensitively against a fixed chain: three keys each for us, id, br,
     * ru, jp, in, kr and de, and two each for ar, mx, pe, co and pk. "US_02" matches like "us_02".
     * Null, empty and unmatched keys all return the same id as us_01, so a caller cannot tell
     * us_01 from an unknown key; buildItemKeys depends on exactly that.
     */
    public static int resolveThumbId(String str) {
        if (TextUtils.isEmpty(str)) {
            return R.mipmap.BuPTQXki4chtjO8mM7SRe3qb;
        }
        if (str.equalsIgnoreCase("us_01")) {
            return R.mipmap.BuPTQXki4chtjO8mM7SRe3qb;
        }
        if (str.equalsIgnoreCase("us_02")) {
            return R.mipmap.tQybZKU_kDD73gVY7Ei;
        }
        if (str.equalsIgnoreCase("us_03")) {
            return R.mipmap.nfx3ios_MPtUYv9M1Z;
        }
        if (str.equalsIgnoreCase("id_01")) {
            return R.mipmap.l7YuCDDvVWQ7DBxU1h;
        }
        if (str.equalsIgnoreCase("id_02")) {
            return R.mipmap.jh4wWhA1UlHfE;
        }
        if (str.equalsIgnoreCase("id_03")) {
            return R.mipmap.kMGd0hM5V72yg9xADesDx;
        }
        if (str.equalsIgnoreCase("br_01")) {
            return R.mipmap.PFbd1eDCil6wDm;
        }
        if (str.equalsIgnoreCase("br_02")) {
            return R.mipmap.tQADPJ4yKVivBQFmnXq;
        }
        if (str.equalsIgnoreCase("br_03")) {
            return R.mipmap.TPujAN2h7eWitu3Q2hI1;
        }
        if (str.equalsIgnoreCase("ru_01")) {
            return R.mipmap.I_A28V9Lww6_Oj6QOVx;
        }
        if (str.equalsIgnoreCase("ru_02")) {
            return R.mipmap.WNfj9E0ywekU;
        }
        if (str.equalsIgnoreCase("ru_03")) {
            return R.mipmap.vUpnudnpubhkJ;
        }
        if (str.equalsIgnoreCase("jp_01")) {
            return R.mipmap.OjZzfR29n1v;
        }
        if (str.equalsIgnoreCase("jp_02")) {
            return R.mipmap.wMNW8MEOrO;
        }
        if (str.equalsIgnoreCase("jp_03")) {
            return R.mipmap.g3hz4GUjN6f6BV3LX;
        }
        if (str.equalsIgnoreCase("in_01")) {
            return R.mipmap.zd9WSsKq4GXSNHi;
        }
        if (str.equalsIgnoreCase("in_02")) {
            return R.mipmap.fLs9iX0fbkSGjJs6;
        }
        if (str.equalsIgnoreCase("in_03")) {
            return R.mipmap.G879yqO1v5sw;
        }
        if (str.equalsIgnoreCase("kr_01")) {
            return R.mipmap.oENeTRowRUuKQeUlK;
        }
        if (str.equalsIgnoreCase("kr_02")) {
            return R.mipmap.avehpLOZY33AayM8Pdiovl;
        }
        if (str.equalsIgnoreCase("kr_03")) {
            return R.mipmap._1y1TP7qAEXm;
        }
        if (str.equalsIgnoreCase("de_01")) {
            return R.mipmap.JD1ckGPD9yToMA;
        }
        if (str.equalsIgnoreCase("de_02")) {
            return R.mipmap.UAWoAYYje;
        }
        if (str.equalsIgnoreCase("de_03")) {
            return R.mipmap.OodpWVyPQoUhmlKOqBILKc;
        }
        if (str.equalsIgnoreCase("ar_01")) {
            return R.mipmap.ky5uySTZr3Fga7Lk;
        }
        if (str.equalsIgnoreCase("ar_02")) {
            return R.mipmap.gSCJHh8M7HnLdHAE2VYbdvau;
        }
        if (str.equalsIgnoreCase("mx_01")) {
            return R.mipmap.xwrnnoclxu5h80Gk5;
        }
        if (str.equalsIgnoreCase("mx_02")) {
            return R.mipmap.HLGHoV2HrUnUez;
        }
        if (str.equalsIgnoreCase("pe_01")) {
            return R.mipmap.EBN1jGkJd_gC52qaAd;
        }
        if (str.equalsIgnoreCase("pe_02")) {
            return R.mipmap.HbL9sFq_Z6j2SJ;
        }
        if (str.equalsIgnoreCase("co_01")) {
            return R.mipmap.UCdSNvN5qNv58P;
        }
        if (str.equalsIgnoreCase("co_02")) {
            return R.mipmap.k3OUI4wjHUnmGqDq;
        }
        if (str.equalsIgnoreCase("pk_01")) {
            return R.mipmap.HNGHxryrnZA;
        }
        // pk_02 is the last known key; any other string reaching here, such as "ar_03", gets the
        // us_01 thumbnail.
        return str.equalsIgnoreCase("pk_02") ? R.mipmap.gvfBjEhWcXJ : R.mipmap.BuPTQXki4chtjO8mM7SRe3qb;
    }

    /**
     * Uses the same key set and fallback pattern as resolveThumbId but returns flag-badge
     * resources, with null, empty or unknown keys giving the us_01 badge. A key added here alone
     * is not listed by buildItemKeys, which only probes the thumbnail chain.
     */
    public static int resolveFlagBadgeId(String str) {
        if (TextUtils.isEmpty(str)) {
            return R.mipmap.NdkEqpf4;
        }
        if (str.equalsIgnoreCase("us_01")) {
            return R.mipmap.NdkEqpf4;
        }
        if (str.equalsIgnoreCase("us_02")) {
            return R.mipmap.JFPyvkAwtBwX;
        }
        if (str.equalsIgnoreCase("us_03")) {
            return R.mipmap.L5hrFGblw6ffaJKDCYerNom4;
        }
        if (str.equalsIgnoreCase("id_01")) {
            return R.mipmap.MCP4dF1bSj;
        }
        if (str.equalsIgnoreCase("id_02")) {
            return R.mipmap.ZKh3HnZPrpP;
        }
        if (str.equalsIgnoreCase("id_03")) {
            return R.mipmap.L8K3kA0zzOGKKZm1Mve;
        }
        if (str.equalsIgnoreCase("br_01")) {
            return R.mipmap.RF9_Ns4nY2KKJ4;
        }
        if (str.equalsIgnoreCase("br_02")) {
            return R.mipmap.fAOIW_E1QkQeDdNwd;
        }
        if (str.equalsIgnoreCase("br_03")) {
            return R.mipmap.Y78NvoAK19ynsu;
        }
        if (str.equalsIgnoreCase("ru_01")) {
            return R.mipmap.S6AnLZzLwrrP;
        }
        if (str.equalsIgnoreCase("ru_02")) {
            return R.mipmap.X5cjzNboiyBl3Q;
        }
        if (str.equalsIgnoreCase("ru_03")) {
            return R.mipmap.GDfATCJC0RYRowN0VzXAsK9;
        }
        if (str.equalsIgnoreCase("jp_01")) {
            return R.mipmap.KTVJHc9wQ0xzeFOnSoh;
        }
        if (str.equalsIgnoreCase("jp_02")) {
            return R.mipmap.KfKEj3kmF9nAsDmJSvKWt;
        }
        if (str.equalsIgnoreCase("jp_03")) {
            return R.mipmap.pl5gUxAibb3;
        }
        if (str.equalsIgnoreCase("in_01")) {
            return R.mipmap.MHcPOAwUyTP;
        }
        if (str.equalsIgnoreCase("in_02")) {
            return R.mipmap.usm61bDiDHLOsa;
        }
        if (str.equalsIgnoreCase("in_03")) {
            return R.mipmap._6vJ3NRsFkjrBTI8;
        }
        if (str.equalsIgnoreCase("kr_01")) {
            return R.mipmap.ig0JRZNLOgdD;
        }
        if (str.equalsIgnoreCase("kr_02")) {
            return R.mipmap._nvQzWkWybp8Reo0OrnZ;
        }
        if (str.equalsIgnoreCase("kr_03")) {
            return R.mipmap.t_GNDF0tuKTesm9dxrQ9;
        }
        if (str.equalsIgnoreCase("de_01")) {
            return R.mipmap.D8x_cCSLdIDxSDXHB;
        }
        if (str.equalsIgnoreCase("de_02")) {
            return R.mipmap.bdDgDsepFoxAOafc8g;
        }
        if (str.equalsIgnoreCase("de_03")) {
            return R.mipmap.udBkqN6f3WKRB;
        }
        if (str.equalsIgnoreCase("ar_01")) {
            return R.mipmap.MOwzREZ9Va579VKyggQLkrk;
        }
        if (str.equalsIgnoreCase("ar_02")) {
            return R.mipmap.YewRKpr1iykdk1;
        }
        if (str.equalsIgnoreCase("mx_01")) {
            return R.mipmap.SbL8UoOE;
        }
        if (str.equalsIgnoreCase("mx_02")) {
            return R.mipmap.AK39pNr3ZRn7dsCn;
        }
        if (str.equalsIgnoreCase("pe_01")) {
            return R.mipmap.bp1LGMsP95V5Mb;
        }
        if (str.equalsIgnoreCase("pe_02")) {
            return R.mipmap.UXYoi6dTVAHyO4hF6IbX8;
        }
        if (str.equalsIgnoreCase("co_01")) {
            return R.mipmap.tEg4SkLfU0zV;
        }
        if (str.equalsIgnoreCase("co_02")) {
            return R.mipmap.jvx4ur5slDbmD2Pxshm1;
        }
        if (str.equalsIgnoreCase("pk_01")) {
            return R.mipmap.JUSjDSMRwwXnA2QMXpt9jh;
        }
        return str.equalsIgnoreCase("pk_02") ? R.mipmap.gqqVXJ1ys98Rahs : R.mipmap.NdkEqpf4;
    }

    /**
     * Returns a per-country number picked from the configured country: id gives 15000, br gives 5,
     * ru and in give 100, jp gives 150, kr gives 1500, and every other code, for example us or de,
     * gives 1.
     */
    public static int getCountryLimit() {
        // i is never reassigned, so it only serves as the default of 1 returned at the end.
        int i = 1;
        // The code is lowercased here but compared with uppercase literals; equalsIgnoreCase makes
        // "id" match "ID", so the case of either side does not matter.
        String toLowerCase = AppConfig.getCountryCodeLower().toLowerCase(Locale.ROOT);
        if ("ID".equalsIgnoreCase(toLowerCase)) {
            return 15000;
        }
        if ("BR".equalsIgnoreCase(toLowerCase)) {
            return 5;
        }
        if ("RU".equalsIgnoreCase(toLowerCase) || "IN".equalsIgnoreCase(toLowerCase)) {
            return 100;
        }
        if ("JP".equalsIgnoreCase(toLowerCase)) {
            return 150;
        }
        if ("KR".equalsIgnoreCase(toLowerCase)) {
            return 1500;
        }
        return i;
    }

    /**
     * Calls toLowerCase on str directly, so a null code throws NullPointerException rather than
     * falling back.
     */
    public static CountrySelectModel getCountrySelectModel(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        CountrySelectModel countrySelectModel = new CountrySelectModel();
        // The stored name is the lowercased code, for example "BR" is stored as "br".
        countrySelectModel.setCountryName(lowerCase);
        // Always builds three thumbnail ids without checking which keys exist. For a two-item
        // country such as "mx", mx_03 misses the chain and the third slot holds the us_01 fallback
        // thumbnail; an unknown code gets that fallback in all three slots.
        int[] iArr = {lookupThumbId(lowerCase + "_01"), lookupThumbId(lowerCase + "_02"), lookupThumbId(lowerCase + "_03")};
        countrySelectModel.setSelectedIds(iArr);
        // Thirteen codes get a count string resource and a flag image. Any other code leaves both
        // setters uncalled, so the model keeps whatever defaults CountrySelectModel has.
        if ("US".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.gqqVXJ1ys98Rahs);
            countrySelectModel.setFlagImageId(R.mipmap.Yixs4vbOLSL);
        } else if ("ID".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.WzB7FtsKJHdoI_wfBX498qZ);
            countrySelectModel.setFlagImageId(R.mipmap.pwMKl_o20tcv2D);
        } else if ("BR".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.uV2sTiI2yyxS_gqK);
            countrySelectModel.setFlagImageId(R.mipmap.vBFaSL9V0x37pSqJ1MX);
        } else if ("RU".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.X5cjzNboiyBl3Q);
            countrySelectModel.setFlagImageId(R.mipmap.cVsL1TXW7);
        } else if ("JP".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.urvJgYnNvbEZAzsi_QM);
            countrySelectModel.setFlagImageId(R.mipmap.Fz2S851z7PhKT087We18f);
        } else if ("IN".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.gSCJHh8M7HnLdHAE2VYbdvau);
            countrySelectModel.setFlagImageId(R.mipmap.CmFDIEdkYG8GHeF);
        } else if ("AR".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.OjZzfR29n1v);
            countrySelectModel.setFlagImageId(R.mipmap._UPfXbUIvOCM_UiJ);
        } else if ("KR".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.aHS2h4Gx87D_dvBcx6pR);
            countrySelectModel.setFlagImageId(R.mipmap.T1swXdFgtce2c0zM);
        } else if ("MX".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.TFaRwPwAG9k2W0pQ);
            countrySelectModel.setFlagImageId(R.mipmap.DFQHg4UEZK);
        } else if ("PE".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.P76vGLBgw3D2);
            countrySelectModel.setFlagImageId(R.mipmap.e_bvwbn1fY2oQTLAYRY);
        } else if ("CO".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.oRL2I9Ja9KmAX4Zy3X2r);
            countrySelectModel.setFlagImageId(R.mipmap.tU4LnQTJEwb_JEPpM);
        } else if ("DE".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.h1uT_fCbs5PDGQ);
            countrySelectModel.setFlagImageId(R.mipmap.ro13s2UHMPxcBuWVKsA);
        } else if ("PK".equalsIgnoreCase(lowerCase)) {
            countrySelectModel.setCount(R.string.QhFzi5w54bbUkBLlmmeMbxP);
            countrySelectModel.setFlagImageId(R.mipmap.WUWltcFfoB5zBVYc);
        }
        return countrySelectModel;
    }

    /**
     * Picks an image for the configured country among id, ru, br, de, jp, in and kr, comparing
     * case-insensitively.
     */
    public static int getCountryImageId() {
        String lowerCase = AppConfig.getCountryCodeLower().toLowerCase(Locale.ROOT);
        if ("id".equalsIgnoreCase(lowerCase)) {
            return R.mipmap.eIfXVIbDokrN3Hnir6;
        }
        if ("ru".equalsIgnoreCase(lowerCase)) {
            return R.mipmap.HeTNTF_lxZ_WHGtV_1D9nmSl;
        }
        if ("br".equalsIgnoreCase(lowerCase)) {
            return R.mipmap.quiMi9UJ;
        }
        if ("de".equalsIgnoreCase(lowerCase)) {
            return R.mipmap.cjWYG3QScPbin8MSSbE26;
        }
        if ("jp".equalsIgnoreCase(lowerCase)) {
            return R.mipmap.QL1GL1HqXaV61Ls0h76WZFr;
        }
        if ("in".equalsIgnoreCase(lowerCase)) {
            return R.mipmap._Ah2ctoVMzZaoj1e;
        }
        if ("kr".equalsIgnoreCase(lowerCase)) {
            return R.mipmap.EHeAnis4jUQnLK8Xp;
        }
        addOffset(6684L);
        appendSuffix("reckon");
        // Reached for us, ar, mx, pe, co, pk and any code not listed above, all of which share
        // this one image.
        return R.mipmap.ZJWsFOBZKoltHuFZ;
    }

    /**
     * Third chain over the same keys, returning preview resources. Null, empty or unknown keys
     * give the us_01 preview.
     */
    public static int resolvePreviewId(String str) {
        if (TextUtils.isEmpty(str)) {
            return R.mipmap.P76vGLBgw3D2;
        }
        if (str.equalsIgnoreCase("us_01")) {
            return R.mipmap.P76vGLBgw3D2;
        }
        if (str.equalsIgnoreCase("us_02")) {
            return R.mipmap.nvYg1EJKA4ipQzJtgse;
        }
        if (str.equalsIgnoreCase("us_03")) {
            return R.mipmap.ZGkkZDTFuTC4;
        }
        if (str.equalsIgnoreCase("id_01")) {
            return R.mipmap.slCen1o8lKexx3hxzlZ_U;
        }
        if (str.equalsIgnoreCase("id_02")) {
            return R.mipmap.UTMY8hQG;
        }
        if (str.equalsIgnoreCase("id_03")) {
            return R.mipmap._QaUhL4HEMI8MY6k;
        }
        if (str.equalsIgnoreCase("br_01")) {
            return R.mipmap.yUgY88QcYWoIZoBKhCdTCD;
        }
        if (str.equalsIgnoreCase("br_02")) {
            return R.mipmap.m2HaxHOCV_lJA0vSO;
        }
        if (str.equalsIgnoreCase("br_03")) {
            return R.mipmap.OM0mq2L06uLQHmVkI;
        }
        if (str.equalsIgnoreCase("ru_01")) {
            return R.mipmap.f0F8XwEGAHggfFOuwwmX;
        }
        if (str.equalsIgnoreCase("ru_02")) {
            return R.mipmap.mAw2jxQ58uu;
        }
        if (str.equalsIgnoreCase("ru_03")) {
            return R.mipmap.UcT1UkY29aHzgixjUhM5;
        }
        if (str.equalsIgnoreCase("jp_01")) {
            return R.mipmap.AtuE3eCLbY;
        }
        if (str.equalsIgnoreCase("jp_02")) {
            return R.mipmap.V0HrIqBUoHU06_Naa;
        }
        if (str.equalsIgnoreCase("jp_03")) {
            return R.mipmap.wv0q5fnRdfk7PI0CRp7;
        }
        if (str.equalsIgnoreCase("in_01")) {
            return R.mipmap.o96h_rfo3W4N4;
        }
        if (str.equalsIgnoreCase("in_02")) {
            return R.mipmap.TPTb3KbR_Ohyu9IszVq;
        }
        if (str.equalsIgnoreCase("in_03")) {
            return R.mipmap.TFaRwPwAG9k2W0pQ;
        }
        if (str.equalsIgnoreCase("kr_01")) {
            return R.mipmap.zCmpjYbUsTL;
        }
        if (str.equalsIgnoreCase("kr_02")) {
            return R.mipmap.AeRIeLCtZAv7Gi;
        }
        if (str.equalsIgnoreCase("kr_03")) {
            return R.mipmap.QhFzi5w54bbUkBLlmmeMbxP;
        }
        if (str.equalsIgnoreCase("de_01")) {
            return R.mipmap.AWy5hLE0Z5nqVsY29tFF;
        }
        if (str.equalsIgnoreCase("de_02")) {
            return R.mipmap.uxRolebHMHfh;
        }
        if (str.equalsIgnoreCase("de_03")) {
            return R.mipmap.QfBhQPqyB9wfZ;
        }
        if (str.equalsIgnoreCase("ar_01")) {
            return R.mipmap.pFMuTeQB3Ody9;
        }
        if (str.equalsIgnoreCase("ar_02")) {
            return R.mipmap.zufAOKBGPWnZxcjDgqY;
        }
        if (str.equalsIgnoreCase("mx_01")) {
            return R.mipmap.TMMQwph7HNIIbN;
        }
        if (str.equalsIgnoreCase("mx_02")) {
            return R.mipmap.D6pXgSZ_N9txizg;
        }
        if (str.equalsIgnoreCase("pe_01")) {
            return R.mipmap.IY1Gh79vjcBsLFHH;
        }
        if (str.equalsIgnoreCase("pe_02")) {
            return R.mipmap.QEjeqf9MRQ4fBmx;
        }
        if (str.equalsIgnoreCase("co_01")) {
            return R.mipmap.BTe1jBCucDUuC;
        }
        if (str.equalsIgnoreCase("co_02")) {
            return R.mipmap.lZ8KIjxb7NunJm;
        }
        if (str.equalsIgnoreCase("pk_01")) {
            return R.mipmap.cyfQkGpkfgMy3pJn;
        }
        return str.equalsIgnoreCase("pk_02") ? R.mipmap.DGEZHWEWf : R.mipmap.P76vGLBgw3D2;
    }

    /**
     * Builds the item keys of a country code: code_01, code_02, code_03, stopping at the first key
     * after _01 that has no image of its own (ar, mx, pe, co and pk have two).
     */
    public static ArrayList<String> buildItemKeys(String str) {
        ArrayList<String> list = new ArrayList<>();
        int i = 0;
        // i is incremented before use, so the loop tries suffixes _01, _02 and _03 in that order
        // and runs at most three times.
        while (i < 3) {
            i++;
            // The i > 1 guard means _01 is added without probing, so even an unknown code such as
            // "xx" yields ["xx_01"]. Later keys are kept only if their thumbnail differs from the
            // fallback. Tracing "pe": pe_01 is added, pe_02 has its own thumbnail and is added,
            // and pe_03 resolves to the fallback, which stops the loop with two keys. Tracing
            // "us": all three thumbnails differ from the fallback, except us_01, which is never
            // probed, so three keys are returned.
            if (i > 1 && resolveThumbId(str + "_0" + i) == resolveThumbId(null)) {
                break;
            }
            // The code is not lowercased, so "PE" produces "PE_01" and "PE_02"; the resolve
            // methods still match these case-insensitively. A null code produces "null_01" through
            // string concatenation.
            list.add(str + "_0" + i);
        }
        return list;
    }

    /**
     * Adds a fixed 16967, for example 6684 gives 23651. Long addition wraps silently past
     * Long.MAX_VALUE instead of throwing.
     */
    public static long addOffset(long value) {
        return value + 16967L;
    }

    /**
     * Same result as resolveThumbId, including the us_01 fallback for null, empty or unknown keys.
     */
    public static int lookupThumbId(String str) {
        return resolveThumbId(str);
    }

    /**
     * Appends a fixed suffix, for example "reckon" becomes "reckongeoside"; a null argument
     * becomes "nullgeoside" through string concatenation.
     */
    public static String appendSuffix(String str) {
        return str + "geoside";
    }

    /**
     * Reads AppConfig through getCountryImageId on every call; nothing is cached, so a change to
     * the configured country is seen on the next call.
     */
    public static int getCurrentCountryImageId() {
        return getCountryImageId();
    }

    /**
     * Delegates to buildItemKeys, so the result is always a new list.
     */
    public static ArrayList<String> getItemKeys(String str) {
        return buildItemKeys(str);
    }

    /**
     * Same result as resolvePreviewId, including its us_01 fallback.
     */
    public static int lookupPreviewId(String str) {
        return resolvePreviewId(str);
    }

    /**
     * Same result as resolveFlagBadgeId, including its us_01 fallback.
     */
    public static int lookupFlagBadgeId(String str) {
        return resolveFlagBadgeId(str);
    }
}
