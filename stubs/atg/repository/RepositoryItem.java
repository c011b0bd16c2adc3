package atg.repository;

/**
 * Stand-in for the portal host's RepositoryItem: a user profile read by property name.
 */
public interface RepositoryItem
{
  public Object getPropertyValue(String pPropertyName);
}
