package atg.portal.host;

import atg.portal.framework.impl.repository.CommunityImpl;
import atg.portal.nucleus.NucleusComponents;
import atg.repository.RepositoryItem;
import atg.userdirectory.UserDirectory;
import atg.userdirectory.UserDirectoryLoginUserAuthority;
import atg.userprofiling.ProfileTools;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;

/**
 * Stand-in for the portal host: loads the users from a CSV file whose first line names their
 * properties, registers the profile components, and serves stubs/webapp in embedded Tomcat with a
 * community of all the users in the servlet context attribute "community".
 */
public class PortalHost
{
  public static void main(String[] pArgs) throws Exception {
    start(pArgs.length > 0 ? pArgs[0] : "stubs/users.csv", Integer.getInteger("port", 8080))
      .getServer().await();
  }

  public static Tomcat start(String pUsersFile, int pPort) throws Exception {
    List<String> lines = Files.readAllLines(Paths.get(pUsersFile));
    String[] names = lines.get(0).split(",");
    RepositoryItem[] users = new RepositoryItem[lines.size() - 1];
    for (int i = 0; i < users.length; i++) {
      String[] values = lines.get(i + 1).split(",");
      Map<String, Object> properties = new HashMap<>();
      for (int j = 0; j < names.length && j < values.length; j++) {
        properties.put(names[j].trim(), values[j].trim());
      }
      users[i] = properties::get;
    }
    NucleusComponents.register("dynamo:/atg/userprofiling/ProfileUserAuthority",
                               new UserDirectoryLoginUserAuthority(new UserDirectory()));
    NucleusComponents.register("dynamo:/atg/userprofiling/ProfileTools", new ProfileTools(users));

    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir("target/tomcat");
    tomcat.setPort(pPort);
    tomcat.getConnector();
    Context context = tomcat.addWebapp("", new File("stubs/webapp").getAbsolutePath());
    context.setParentClassLoader(PortalHost.class.getClassLoader());
    tomcat.start();
    context.getServletContext().setAttribute("community", new CommunityImpl(users));
    return tomcat;
  }
}
