package atg.userdirectory;

/**
 * Stand-in for the portal host's UserDirectoryLoginUserAuthority.
 */
public class UserDirectoryLoginUserAuthority
{
  private UserDirectory mUserDirectory;

  public UserDirectoryLoginUserAuthority(UserDirectory pUserDirectory) {
    mUserDirectory = pUserDirectory;
  }

  public UserDirectory getUserDirectory() {
    return mUserDirectory;
  }
}
