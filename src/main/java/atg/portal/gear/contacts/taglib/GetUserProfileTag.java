/*
 * JSP tag that finds a user profile item by login name. doStartTag first looks up the user
 * directory and ProfileTools in Nucleus, then fetches the item through ProfileTools.getItem. If a
 * login was set it registers itself under its id in page scope; otherwise it sets that attribute
 * to null. The body is run in both cases.
 */
package atg.portal.gear.contacts.taglib;

import atg.portal.nucleus.NucleusComponents;
import atg.repository.RepositoryItem;
import atg.userdirectory.UserDirectory;
import atg.userdirectory.UserDirectoryLoginUserAuthority;
import atg.userprofiling.ProfileTools;

import javax.naming.NamingException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class GetUserProfileTag
  extends TagSupport 
{
  
  /** Class version string */
  public static String CLASS_VERSION =
    "$Id: //app/portal/version/10.0.3/contacts/contactsTaglib.jar/src/atg/portal/gear/contacts/taglib/GetUserProfileTag.java#2 $$Change: 651448 $";

  public GetUserProfileTag() {
  }

  private UserDirectory mUserDirectory;
  private ProfileTools mProfileTools;
  /**
   * Runs on every doStartTag call. A NamingException is only printed to standard output, and both
   * fields keep whatever values they had before.
   */
  protected void initUserAuthority() {
    try {
      mUserDirectory = ((UserDirectoryLoginUserAuthority)NucleusComponents.lookup(
        "dynamo:/atg/userprofiling/ProfileUserAuthority")).getUserDirectory();
      mProfileTools = (ProfileTools)NucleusComponents.lookup("dynamo:/atg/userprofiling/ProfileTools");
    }
    catch (NamingException e) {
      System.out.println("****DEBUG: GetUserListTag: Unable to get AccountUserDirectory");
    }
  }

  private String mLogin;
  public void setLogin(String pLogin) {
    mLogin = pLogin;
  }
  public String getLogin() {
    return mLogin;
  }

  private RepositoryItem mUser;
  public void setUser(RepositoryItem pUser) {
    mUser = pUser;
  }
  public RepositoryItem getUser() {
    return mUser;
  }

  public int doStartTag() {
    initUserAuthority();
    if(getLogin() != null) {
      setUser(mProfileTools.getItem(getLogin(), null));
      pageContext.setAttribute(getId(), this);
    }
    else {
      // Under the JSP PageContext contract, a null value removes any attribute stored under this
      // id.
      pageContext.setAttribute(getId(), null);
    }
    return TagSupport.EVAL_BODY_INCLUDE;
  }

  
  public int doEndTag() throws JspException {
    // Continue processing this page.
    return EVAL_PAGE;
  }

  
  /**
   * Only the superclass state is reset; login and user keep their values, and doStartTag replaces
   * the user only when a login is set.
   */
  public void release() {
    super.release();
  }

  
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getName());  
    buf.append('[');
    buf.append("this object's value, as a String");
    buf.append(']');

    return buf.toString();
  }
}
