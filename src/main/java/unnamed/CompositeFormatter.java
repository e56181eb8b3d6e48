/*
 * Chains several text formatters and asks each in turn to format the input at the given index,
 * stopping at the first one that returns a non-zero result. The constructor clones the argument
 * array, so later changes to the caller's array do not alter the chain.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class CompositeFormatter extends TextFormatter {
   public final TextFormatter[] formatters;

   public CompositeFormatter(TextFormatter... formatters) {
      TextFormatter[] copy;
      if (formatters == null) {
         copy = null;
      } else {
         copy = (TextFormatter[])formatters.clone();
      }

      this.formatters = copy;
   }

   // Returns the first non-zero result among the formatters
   @Override
   public final int format(String input, int index, StringWriter writer) throws IOException {
      TextFormatter[] formatters = this.formatters;
      // An empty chain writes nothing and returns 0. Order matters: an earlier formatter that
      // returns non-zero hides every formatter after it.
      int count = formatters.length;

      for(int position = 0; position < count; ++position) {
         TextFormatter formatter = formatters[position];
         int result = formatter.format(input, index, writer);
         if (result != 0) {
            return result;
         }
      }

      return 0;
   }
}
