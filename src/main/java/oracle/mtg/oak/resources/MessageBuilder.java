package oracle.mtg.oak.resources;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class encapsulates the message bundle for a particular application
 */
public class MessageBuilder {

  /**
   * Resource Bundle that contains all log messages.
   */
  private ResourceBundle m_msgBundle;

  /**
   * Atribute Constructor
   * @param pathToProperties <code>String</code> path to the properties file
   * for the application this helper file is being used with
   * e.g. LogResourceBundle
   */
  public MessageBuilder(String pathToProperties)throws MissingResourceException {
    // This uses the default locale and throws MissingResourceException if no bundle of that name
    // is found.
    m_msgBundle = ResourceBundle.getBundle(pathToProperties);
  }

  /**
   * Method to generate a message with tokens replaced
   *
   * @param key <code>String</code> the key of the message in the bundle
   * to be used as the base
   *
   * @param tokens <code>Object[]</code> the object array of the tokens to be
   * replaced in the string
   *
   * @return String representation of the message
   */
  public String getMessage(String key, Object[] tokens) {
    //get the base message for the give key
    String baseMessage = m_msgBundle.getString(key);
    StringBuffer message = new StringBuffer();
    // Placeholders such as {0} are filled from tokens. A missing token leaves the placeholder as
    // literal text.
    MessageFormat format = new MessageFormat(baseMessage);
    //generate the message with tokens replaced and return it
    format.format(tokens, message, null);
    return message.toString();
  }
}
