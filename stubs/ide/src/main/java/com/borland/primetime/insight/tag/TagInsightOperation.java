// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.insight.tag;

/** What the insight does for a caret position (offer elements or attributes). */
public interface TagInsightOperation {
}
