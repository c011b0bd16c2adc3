package atg.portal.framework;

/**
 * Stand-in for the portal host's Community.
 */
public interface Community
{
}
