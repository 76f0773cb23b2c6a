package com.ralmedor.android.health.server;

import com.squareup.moshi.Types;
import com.vallenix.android.module.aiteacher.common.entry.AiEntryDesc;
import com.vallenix.android.module.aiteacher.common.entry.AiEntryType;
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry;

import java.util.Map;

/**
 * The AI teacher calls of the server stand-in: the entry that a page asks for (by its entry type)
 * shows the AI teacher placed on that page, if any.
 */
public final class AiTeacherCalls {

    private AiTeacherCalls() {
    }

    /** teacherByEntryType: the AI teacher's user id on each page type (AiEntryType's type code). */
    public static void register(StandInServer server, Map<Integer, String> teacherByEntryType) {
        server.on("POST", "/ai/android/entry", request -> {
            Map<String, Object> body = request.body(Types.newParameterizedType(Map.class, String.class, Object.class));
            int type = ((Number) body.get("userEntryType")).intValue();
            AiEntryType entryType = AiEntryType.Unknown;
            for (AiEntryType t : AiEntryType.values()) {
                if (t.getType() == type) {
                    entryType = t;
                }
            }
            String teacher = teacherByEntryType.get(type);
            return new AiTeacherEntry(AiEntryDesc.AiTeacher, teacher, teacher != null, teacher != null,
                    teacher == null ? null : "token_" + teacher, null, 0, null, entryType, "", false, null,
                    null, null);
        });
    }
}
