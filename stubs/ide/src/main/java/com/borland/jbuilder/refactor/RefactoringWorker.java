// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.refactor;

/** The worker of one refactoring. */
public class RefactoringWorker {
}
