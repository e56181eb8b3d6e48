package unnamed;

import com.google.common.io.LineProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects every processed line into a list, which {@link #getResult()} returns.
 */
public final class LineCollector implements LineProcessor<List<String>> {
  public final ArrayList<String> lines;

  public LineCollector() {
    this.lines = new ArrayList<>();
  }

  @Override
  public boolean processLine(String line) {
    lines.add(line);
    // Returning true lets processing continue to the next line.
    return true;
  }

  @Override
  public List<String> getResult() {
    // Returns the live list, so lines processed later also appear in it.
    return lines;
  }
}
