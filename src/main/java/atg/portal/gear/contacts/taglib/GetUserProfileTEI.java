/*
 * Tells the JSP container to declare one new scripting variable, named by the tag's id attribute
 * and typed as GetUserProfileTag. The variable is visible only inside the tag body, where page
 * code can call getLogin and getUser.
 */
package atg.portal.gear.contacts.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/** 
 * GetUserProfileTEI.
 */  
public class GetUserProfileTEI extends TagExtraInfo
{
  
  /** Class version string */
  public static String CLASS_VERSION =
    "$Id: //app/portal/version/10.0.3/contacts/contactsTaglib.jar/src/atg/portal/gear/contacts/taglib/GetUserProfileTEI.java#2 $$Change: 651448 $";
    
  public GetUserProfileTEI() {
  }

  /**
   * Takes in tag data object and returns the declared script variables.
   */
  public VariableInfo[] getVariableInfo(TagData pData) {
    return new VariableInfo[] {
      new VariableInfo(pData.getId(),
  "atg.portal.gear.contacts.taglib.GetUserProfileTag",
  true,
  VariableInfo.NESTED)
    };    
  }
}
