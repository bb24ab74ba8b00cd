/*
 * A Vector subclass that adds nothing beyond a no-argument constructor.
 */
package oracle.mtg.oak.ui.util;

import java.util.Vector;

public class AppNameSerialized extends Vector
{

  public AppNameSerialized()
  {
    super();
  }
}
