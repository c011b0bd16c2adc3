/*
 * Starts the stub portal host once for the whole class and fetches contacts.jsp over HTTP to check
 * the list and profile output. It also tests GetUserListTag's attribute parsing directly, with no
 * server involved.
 */
package atg.portal.gear.contacts.taglib;

import static org.junit.Assert.*;

import atg.portal.host.PortalHost;

import java.io.InputStream;
import java.net.URL;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the two tags through the start and the example page, and checks the list tag's rules.
 */
public class ContactsPageTest
{
  private static Tomcat sTomcat;

  @BeforeClass
  public static void startHost() throws Exception {
    // Port 0 lets Tomcat bind any free port. page() reads the actual port back from the connector.
    sTomcat = PortalHost.start("stubs/users.csv", 0);
  }

  @AfterClass
  public static void stopHost() throws Exception {
    sTomcat.stop();
    sTomcat.destroy();
  }

  private static String page(String pQuery) throws Exception {
    URL url = new URL("http://localhost:" + sTomcat.getConnector().getLocalPort() + "/contacts.jsp?" + pQuery);
    try (InputStream in = url.openStream()) {
      return new String(in.readAllBytes(), "UTF-8");
    }
  }

  @Test
  public void testUserListPage() throws Exception {
    // Sorting descending by last name puts White before Smith and Jones. So index 1 skips cwhite,
    // and count 2 keeps Smith and then Jones.
    String page = page("index=1&count=2&sortField=lastName&sortOrder=DESCENDING");
    assertTrue(page, page.indexOf("asmith: Alice Smith") < page.indexOf("bjones: Bob Jones"));
    assertTrue(page, page.contains("asmith") && !page.contains("cwhite")
               && !page.contains("dbrown") && !page.contains("eadams"));
  }

  @Test
  public void testUserProfilePage() throws Exception {
    assertTrue(page("login=cwhite").contains("Carol White, carol.white@example.com"));
    assertTrue(page("").contains("No login given."));
    assertTrue(page("login=nobody").contains("No user has that login."));
  }

  @Test
  public void testUserListRules() {
    GetUserListTag tag = new GetUserListTag();
    // A count below 1 or one that is not a number falls back to 1. A negative or missing index
    // falls back to 0.
    tag.setCount("0");
    assertEquals(1, tag.getCountAsInt());
    tag.setCount("many");
    assertEquals(1, tag.getCountAsInt());
    tag.setIndex("-3");
    assertEquals(0, tag.getIndexAsInt());
    tag.setIndex(null);
    assertEquals(0, tag.getIndexAsInt());
    // The sort order matches regardless of case, with 2 meaning descending. Any other word gives
    // 1.
    tag.setSortOrder("Descending");
    assertEquals(2, tag.getSortOrderAsInt());
    tag.setSortOrder("down");
    assertEquals(1, tag.getSortOrderAsInt());

    tag.setIndex("4");
    tag.setCount("3");
    tag.setSortOrder("descending");
    tag.setSortField("lastName");
    // release puts the four attributes set above back to their defaults, so a reused tag keeps
    // nothing from its last use.
    tag.release();
    assertEquals(0, tag.getIndexAsInt());
    assertEquals(1, tag.getCountAsInt());
    assertEquals(1, tag.getSortOrderAsInt());
    assertNull(tag.getSortField());
  }
}
