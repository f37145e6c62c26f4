package com.caltalix.caliber.event;

import java.util.EventListener;

/**
 * RequirementTreeListener is an interface for those objects interested in
 * changes to the requirement tree of a project baseline. An EventSource
 * keeps these listeners; no event is dispatched to them yet.
 */
public interface RequirementTreeListener extends EventListener {
}
