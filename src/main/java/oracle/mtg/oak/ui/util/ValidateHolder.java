package oracle.mtg.oak.ui.util;

/**
 * Holds an invalid character and a count.
 *
 */
public class ValidateHolder {
  public int m_count;
  public char m_invalidCharName;

  /**
   * Stores the character and its count as given; no checks are made.
   */
  public ValidateHolder(int count, char name) {
    m_count = count;
    m_invalidCharName = name;
  }
}
