/*
 * Builds Java identifiers for context receivers. sanitizeName replaces each character that is not
 * a letter or digit with an underscore, and contextReceiverName appends the index to
 * "_context_receiver_".
 */
package unnamed;

import kotlin.text.Regex;

public final class ContextReceiverNames {
   public static final ContextReceiverNames instance = new ContextReceiverNames();

   public static final Regex invalidCharsRegex = new Regex("[^\\p{L}\\p{Digit}]");

   public static final String sanitizeName(String name) {
      // Each offending character becomes its own underscore, so "a-b c" becomes "a_b_c".
      return invalidCharsRegex.replace(name, "_");
   }

   public static final JavaName contextReceiverName(int index) {
      JavaName identifier = JavaName.identifier("_context_receiver_" + index);
      return identifier;
   }
}
