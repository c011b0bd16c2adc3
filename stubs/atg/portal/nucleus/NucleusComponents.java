package atg.portal.nucleus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.NamingException;

/**
 * Stand-in for the portal host's NucleusComponents: a registry of components by name.
 */
public class NucleusComponents
{
  private static Map<String, Object> sComponents = new ConcurrentHashMap<>();

  public static void register(String pName, Object pComponent) {
    sComponents.put(pName, pComponent);
  }

  /**
   * Resolves names only from the map that register fills, unlike the portal host, which looks them
   * up in Nucleus.
   */
  public static Object lookup(String pName) throws NamingException {
    Object component = sComponents.get(pName);
    if (component == null) throw new NamingException("No component named " + pName);
    return component;
  }
}
