package atg.userdirectory;

/**
 * Stand-in for the portal host's UserDirectory. Nothing is called on it.
 */
public class UserDirectory
{
}
