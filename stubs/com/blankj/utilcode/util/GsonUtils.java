// Stand-in for the blankj utilcode GsonUtils the app calls: the app's one Gson, which names fields
// by @json.JsonKey, else @json.JsonName, else the field name.
package com.blankj.utilcode.util;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import json.JsonKey;
import json.JsonName;

public final class GsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field f) {
                    JsonKey key = f.getAnnotation(JsonKey.class);
                    if (key != null) {
                        return key.value();
                    }
                    JsonName name = f.getAnnotation(JsonName.class);
                    return name != null ? name.value() : f.getName();
                }
            })
            // A field of an abstract class type (LoadResponse.extra) has no instance to read into:
            // it is left as it is. Interfaces (List, Map) are not affected.
            .addDeserializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    Class<?> type = f.getDeclaredClass();
                    int modifiers = type.getModifiers();
                    return Modifier.isAbstract(modifiers) && !Modifier.isFinal(modifiers) && !type.isInterface();
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .disableHtmlEscaping()
            .create();

    private GsonUtils() {
    }

    /** JSON of the object; never throws (an object Gson cannot write gives String.valueOf). */
    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (Throwable t) {
            return String.valueOf(object);
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    /** Empty or unparsable text gives null. */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.d("fromJson", e.getMessage());
            return null;
        }
    }
}
