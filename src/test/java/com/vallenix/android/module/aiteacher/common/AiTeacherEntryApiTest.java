package com.vallenix.android.module.aiteacher.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralmedor.android.health.server.AiTeacherCalls;
import com.ralmedor.android.health.server.StandInServer;
import com.vallenix.android.module.aiteacher.common.entry.AiEntryType;
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry;
import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AiTeacherEntryApiTest {

    /**
     * Request stub whose entry type is fixed at construction.
     */
    static final class LectureRequest implements AiTeacherEntryRequest {
        private final AiEntryType type;

        LectureRequest(AiEntryType type) {
            this.type = type;
        }

        @NotNull
        @Override
        public AiEntryType getUserEntryType() {
            return type;
        }

        @NotNull
        @Override
        public String writeJson() {
            // The type is written as its numeric getType value, the same key the server map is
            // registered under.
            return "{\"lectureId\":5,\"userEntryType\":" + type.getType() + "}";
        }
    }

    @Test
    public void entryShowsTheTeacherOfThePageOnly() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        // Maps only the Lecture type to teacher_9, so any other type has no teacher on the server.
        AiTeacherCalls.register(server, Collections.singletonMap(AiEntryType.Lecture.getType(), "teacher_9"));
        LectureRequest request = new LectureRequest(AiEntryType.Lecture);
        AiTeacherEntry entry = AiTeacherEntryApi.getInstance().getAiTeacherEntry(request).blockingFirst().getData();
        assertEquals("teacher_9", entry.getAiTeacherUserId());
        assertEquals(AiEntryType.Lecture, entry.getEntryType());
        assertTrue(AiTeacherEntry.isValid(entry));
        // The entry keeps the JSON of the request that fetched it, compared as exact text.
        assertEquals(request.writeJson(), entry.getEntryRequestJson());
        AiTeacherEntry other = AiTeacherEntryApi.getInstance()
                .getAiTeacherEntry(new LectureRequest(AiEntryType.Report)).blockingFirst().getData();
        // A Report request finds no mapped teacher, and its entry is expected to fail isValid.
        assertFalse(AiTeacherEntry.isValid(other));
    }
}
