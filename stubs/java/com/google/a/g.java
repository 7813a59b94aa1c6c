// Stand-in for Gson's GsonBuilder: builds a real Gson whose field names come from com.google.a.a.c_2.
package com.google.a;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class g {
    private final GsonBuilder builder = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                public String translateName(Field field) {
                    com.google.a.a.c_2 name = field.getAnnotation(com.google.a.a.c_2.class);
                    return name == null ? field.getName() : name.a();
                }
            })
            .registerTypeAdapter(i.class, new JsonDeserializer<i>() {
                public i deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                    return new i(json.getAsJsonArray());
                }
            });

    public g a(final b_2 strategy) {
        builder.setExclusionStrategies(new ExclusionStrategy() {
            public boolean shouldSkipField(FieldAttributes field) {
                return strategy.shouldSkipField(new c_2());
            }

            public boolean shouldSkipClass(Class<?> type) {
                return strategy.shouldSkipClass(type);
            }
        });
        return this;
    }

    public f a() {
        return new f(builder.create());
    }
}
