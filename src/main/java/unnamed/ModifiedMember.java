/*
 * Member contract that adds an integer modifiers value to BaseMember.
 */
package unnamed;

public interface ModifiedMember extends BaseMember
{
  int getModifiers();
}
