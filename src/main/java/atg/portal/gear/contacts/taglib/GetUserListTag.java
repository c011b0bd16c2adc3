/*
 * JSP tag that loads one page of a community's members and exposes itself to the tag body under
 * its id. The page sets community, index, count, sortField and sortOrder, and the setters bring
 * the text values into range. doStartTag passes them to CommunityImpl.getMembers, keeps the
 * resulting array, registers the tag in page scope and then runs the body, so the body can call
 * getMembers. release puts the same defaults back through the setters.
 */
package atg.portal.gear.contacts.taglib;

import atg.portal.framework.Community;
import atg.portal.framework.impl.repository.CommunityImpl;
import atg.repository.RepositoryItem;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class GetUserListTag
  extends TagSupport 
{
  
  /** Class version string */
  public static String CLASS_VERSION =
    "$Id: //app/portal/version/10.0.3/contacts/contactsTaglib.jar/src/atg/portal/gear/contacts/taglib/GetUserListTag.java#2 $$Change: 651448 $";

  public static final String ASCENDING = "ascending";
  public static final String DESCENDING = "descending";

  public GetUserListTag() {
  }

  private Community mCommunity;
  public void setCommunity(Community pCommunity) {
    mCommunity = pCommunity;
  }
  public Community getCommunity() {
    return mCommunity;
  }

  private int mCount;
  /**
   * Text that is not a number, or a value of zero or below, becomes 1: "25" gives 25, while "0",
   * "-3" and "abc" all give 1.
   */
  public void setCount(String pCount) {
    try {
      mCount = Integer.parseInt(pCount);
      if(mCount <= 0) mCount = 1;
    }
    catch(NumberFormatException e) {
      mCount = 1;
    }
  }
  public String getCount() {
    return Integer.toString(mCount);
  }
  public int getCountAsInt() {
    return mCount;
  }

  private int mIndex;
  /**
   * A negative or non-numeric index becomes 0: "-5" and "x" give 0, and "10" gives 10.
   */
  public void setIndex(String pIndex) {
    try {
      mIndex = Integer.parseInt(pIndex);
      if(mIndex < 0) mIndex = 0;
    }
    catch(NumberFormatException e) {
      mIndex = 0;
    }
  }
  public String getIndex() {
    return Integer.toString(mIndex);
  }
  public int getIndexAsInt() {
    return mIndex;
  }

  // sort order codes: 1 = ascending, 2 = descending
  private int mSortOrder;
  /**
   * Only "descending", in any letter case, gives code 2. Every other value, including null and
   * "desc", gives 1.
   */
  public void setSortOrder(String pSortOrder) {
    if (pSortOrder != null) {
      if (pSortOrder.equalsIgnoreCase(DESCENDING)) {
	      mSortOrder = 2;
      } else {
        mSortOrder = 1;
      }
    } else {
      mSortOrder = 1;
    }
  }
  public int getSortOrderAsInt() {
    return mSortOrder;
  }
  /**
   * Until setSortOrder is called the code is 0, so this returns ascending while getSortOrderAsInt
   * returns 0.
   */
  public String getSortOrder() {
    if (mSortOrder == 2) {
	    return DESCENDING;
    } else {
      return ASCENDING;
    }
  }

  private String mSortField;
  public void setSortField(String pSortField) {
    mSortField = pSortField;
  }
  public String getSortField() {
    return mSortField;
  }

  private RepositoryItem[] mMembers;
  public void setMembers(RepositoryItem[] pMembers) {
    mMembers = pMembers;
  }
  public RepositoryItem[] getMembers() {
    return mMembers;
  }
  
  /**
   * The community must be a CommunityImpl, or the cast throws ClassCastException. Members are
   * fetched before the tag is registered, so the body always sees the current page of results.
   */
  public int doStartTag() {
    setMembers(((CommunityImpl)getCommunity()).getMembers(getIndexAsInt(), getCountAsInt(),
                                                          getSortField(), getSortOrderAsInt()));
    pageContext.setAttribute(getId(), this);
    return TagSupport.EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    return TagSupport.EVAL_PAGE;
  }

  /**
   * Defaults go through the setters, so they get the same checks: index 0, count 1, ascending
   * order, no sort field.
   */
  public void release() {
    super.release();
    setMembers(null);
    setIndex("0");
    setCount("1");
    setSortOrder(null);
    setSortField(null);
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getName());  
    buf.append('[');
    // Only the class name and fixed text are reported; no field values are included.
    buf.append("this object's value, as a String");
    buf.append(']');

    return buf.toString();
  }
}
