/*
 * Supplies lines first from a queue of pushed-back lines and then from a reader, in a
 * peek-then-take pattern. hasNextLine stores the next line in pendingLine, and nextLine hands it
 * out and clears the field. Queued lines are returned as they are, while lines from the reader are
 * trimmed and blank ones are skipped.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Queue;

public final class LineReader {
    public final BufferedReader reader;
    public final Queue<String> queuedLines;
    public String pendingLine;

    public LineReader(Queue<String> queue, BufferedReader bufferedReader) {
        this.queuedLines = queue;
        this.reader = bufferedReader;
    }

    public boolean hasNextLine() throws IOException {
        // A pending line is kept until nextLine takes it, so repeated hasNextLine calls do not
        // consume input.
        if (this.pendingLine != null) {
            return true;
        }
        Queue<String> queue = this.queuedLines;
        if (!queue.isEmpty()) {
            String poll = queue.poll();
            // getClass() throws NullPointerException if the queue held a null entry.
            poll.getClass();
            this.pendingLine = poll;
            return true;
        }
        // Skip blank lines from the reader
        while (true) {
            String readLine = this.reader.readLine();
            this.pendingLine = readLine;
            if (readLine == null) {
                return false;
            }
            this.pendingLine = readLine.trim();
            if (!this.pendingLine.isEmpty()) {
                return true;
            }
        }
    }

    public String nextLine() throws IOException {
        if (hasNextLine()) {
            String str = this.pendingLine;
            this.pendingLine = null;
            return str;
        }
        // When the queue and the reader are both exhausted, this throws instead of returning null.
        throw new NoSuchElementException();
    }
}
