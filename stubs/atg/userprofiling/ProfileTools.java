package atg.userprofiling;

import atg.repository.RepositoryItem;

/**
 * Stand-in for the portal host's ProfileTools, over the users that the host loaded.
 */
public class ProfileTools
{
  private RepositoryItem[] mUsers;

  public ProfileTools(RepositoryItem[] pUsers) {
    mUsers = pUsers;
  }

  /**
   * Returns the user whose login property equals pLogin, or null when none does.
   */
  public RepositoryItem getItem(String pLogin, String pProfileType) {
    for (RepositoryItem user : mUsers) {
      if (pLogin.equals(user.getPropertyValue("login"))) return user;
    }
    return null;
  }
}
