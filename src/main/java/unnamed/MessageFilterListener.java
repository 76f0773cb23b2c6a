package unnamed;

/** Hears the chat switch between all messages and the teacher's only. */
public interface MessageFilterListener {
    void onTeacherOnlyChanged(boolean teacherOnly);
}
