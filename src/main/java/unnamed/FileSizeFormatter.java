package unnamed;

import com.blankj.utilcode.util.ConvertUtils;

/** A file size in bytes as a short readable text, such as "1.500MB". */
public class FileSizeFormatter {
    public static String format(long size) {
        return ConvertUtils.byte2FitMemorySize(size);
    }
}
