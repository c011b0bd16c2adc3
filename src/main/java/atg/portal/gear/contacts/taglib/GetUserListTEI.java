package atg.portal.gear.contacts.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/** 
 * GetUserListTEI.
 */  
public class GetUserListTEI extends TagExtraInfo
{
  
  /** Class version string */
  public static String CLASS_VERSION =
    "$Id: //app/portal/version/10.0.3/contacts/contactsTaglib.jar/src/atg/portal/gear/contacts/taglib/GetUserListTEI.java#2 $$Change: 651448 $";
    
  public GetUserListTEI() {
  }

  /**
   * Takes in tag data object and returns the declared script variables.
   */
  public VariableInfo[] getVariableInfo(TagData pData) {
    // Declares one new variable, named by the tag's id and typed as GetUserListTag, that is
    // visible only inside the tag body. doStartTag stores the tag itself under that id.
    return new VariableInfo[] {
      new VariableInfo(pData.getId(),
  "atg.portal.gear.contacts.taglib.GetUserListTag",
  true,
  VariableInfo.NESTED)
    };    
  }
}
