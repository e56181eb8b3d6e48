/*
 * Fills each %s in a template with the next argument, tolerating null arguments and failing
 * toString calls: all arguments become strings first, then placeholders are filled left to right.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Formatter
{
	private Formatter() {
	}

	public static String lenientFormat(final String s, Object... args) {
		// A null template becomes the text "null".
		final String valueOf = String.valueOf(s);
		// Arguments are rewritten in place in args; a failing toString yields e.g.
		// <java.lang.Object@1b6d3586 threw java.lang.IllegalStateException> and a WARNING log
		// entry.
		for (int i = 0; i < args.length; i++) {
			Object o;
			if (args[i] == null) {
				o = "null";
			} else {
				try {
					o = args[i].toString();
				} catch (final Exception ex) {
					final String name = args[i].getClass().getName();
					final String hexString = Integer.toHexString(System.identityHashCode(args[i]));
					o = new StringBuilder(StringSizes.plusLength(name.length() + 1, hexString)).append(name).append('@').append(hexString).toString();
					Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(o)), ex);
					final String name2 = ex.getClass().getName();
					o = new StringBuilder(name2.length() + StringSizes.plusLength(9, (String)o)).append("<").append((String)o).append(" threw ").append(name2).append(">").toString();
				}
			}
			args[i] = o;
		}
		final StringBuilder sb = new StringBuilder(valueOf.length() + args.length * 16);
		int j = 0;
		int n = 0;
		for (; j < args.length; j++) {
			final int indexOf = valueOf.indexOf("%s", n);
			if (indexOf == -1) {
				break;
			}
			sb.append(valueOf, n, indexOf);
			sb.append(args[j]);
			n = indexOf + 2;
		}
		sb.append(valueOf, n, valueOf.length());
		// Arguments left over once the placeholders run out are appended, e.g. ("a %s", 1, 2)
		// gives "a 1 [2]"; surplus %s stay literal.
		if (j < args.length) {
			sb.append(" [");
			sb.append(args[j]);
			for (int k = j + 1; k < args.length; ++k) {
				sb.append(", ");
				sb.append(args[k]);
			}
			sb.append(']');
		}
		return sb.toString();
	}
}
