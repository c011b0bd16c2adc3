package atg.portal.framework.impl.repository;

import atg.portal.framework.Community;
import atg.repository.RepositoryItem;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for the portal host's CommunityImpl, over the members that the host gave it.
 */
public class CommunityImpl implements Community
{
  private RepositoryItem[] mMembers;

  public CommunityImpl(RepositoryItem[] pMembers) {
    mMembers = pMembers;
  }

  /**
   * Sorts the members by pSortField (their own order when it is null), descending for sort order
   * 2 and ascending otherwise, then returns at most pCount of them from pIndex on.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public RepositoryItem[] getMembers(int pIndex, int pCount, String pSortField, int pSortOrder) {
    RepositoryItem[] members = mMembers.clone();
    if (pSortField != null) {
      Comparator<RepositoryItem> order = Comparator.comparing(
        pItem -> (Comparable)pItem.getPropertyValue(pSortField),
        Comparator.nullsFirst(Comparator.naturalOrder()));
      Arrays.sort(members, pSortOrder == 2 ? order.reversed() : order);
    }
    int from = Math.min(pIndex, members.length);
    return Arrays.copyOfRange(members, from, from + Math.min(pCount, members.length - from));
  }
}
