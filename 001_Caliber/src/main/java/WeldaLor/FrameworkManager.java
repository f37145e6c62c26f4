/*
 * Combines the FrameworkManager operations with the discussion, resolver, registry and life-cycle
 * interfaces into one CORBA object type.
 */
package WeldaLor;

import Caliber.AdaptorObjectResolver;
import Caliber.DiscussionManager;
import Caliber.LifeCycle;
import Caliber.VirtualRegistry;

import org.omg.CORBA.portable.IDLEntity;

public interface FrameworkManager extends FrameworkManagerOperations, DiscussionManager,
        AdaptorObjectResolver, VirtualRegistry, LifeCycle, IDLEntity
{
} // interface FrameworkManager
