package unnamed;

/** A message list that tells the user when the teacher has silenced the user. */
public interface BanStateChatMessageView extends ChatMessageView {
    void setBanned(boolean banned);
}
