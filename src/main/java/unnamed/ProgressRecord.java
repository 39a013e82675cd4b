/*
 * Mutable record of an id with a key and a count with a label, where each pair is set or reset
 * together.
 */
package unnamed;

public class ProgressRecord
{
  public long id;

  public int count;

  public String key;

  public String label;

  public ProgressRecord(
      final long idVal, final String keyVal, final int countVal, final String labelVal)
  {
    super();
    this.id = idVal;
    this.count = countVal;
    this.key = keyVal;
    this.label = labelVal;
  }

  public long getId()
  {
    return this.id;
  }

  /**
   * Zero doubles as the unset marker, so a real id of 0 reads as absent.
   */
  public boolean hasId() {
    return this.id != 0;
  }

  public void setIdAndKey(final long idVal, final String keyVal)
  {
    this.id = idVal;
    this.key = keyVal;
  }

  /**
   * Resets the id to 0, which hasId() reports as unset, and sets the key to an empty string.
   */
  public void resetIdAndKey() { this.id = 0; this.key = ""; }

  public String getKey()
  {
    return this.key;
  }

  public int getCount()
  {
    return this.count;
  }

  /**
   * As with hasId, a count of 0 cannot be told apart from no count.
   */
  public boolean hasCount() {
    return this.count != 0;
  }

  public void setCountAndLabel(final int countVal, final String labelVal)
  {
    this.count = countVal;
    this.label = labelVal;
  }

  public void resetCountAndLabel() { this.count = 0; this.label = ""; }

  public String getLabel()
  {
    return this.label;
  }
}
