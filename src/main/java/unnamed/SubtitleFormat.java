/*
 * Parses a comma-separated "Format:" line into the zero-based column indexes of the start, end,
 * style and text fields, plus the total field count.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/** Represents a Subtitle format definition. */
public final class SubtitleFormat {
  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  public final int fieldCount;

  public SubtitleFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }

  @Nullable
  public static SubtitleFormat parse(String formatLine) {
    Checks.checkArgument(formatLine.startsWith("Format:"));
    String[] values =
      TextUtils.split(formatLine.substring("Format:".length()), ",");
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < values.length; i++) {
      // Matching ignores case and surrounding spaces, and a repeated name keeps its last index.
      switch (AsciiStrings.toLowerCase(values[i].trim())) {
        case "start":
          startIndex = i;
          break;
        case "end":
          endIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
      }
    }
    // Start, end and text are required, while style is optional and stays -1 when absent. Example:
    // "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and count 5.
    return (startIndex != -1 && endIndex != -1 && textIndex != -1)
      ? new SubtitleFormat(startIndex, endIndex, styleIndex, textIndex, values.length)
      : null;
  }
}
