package unnamed;

public class StringIds {
    public static final int kefu_get_information_prompt = R.string.kefu_get_information_prompt;
}
