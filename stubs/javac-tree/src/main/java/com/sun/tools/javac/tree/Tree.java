package com.sun.tools.javac.tree;

/**
 * Stands in for the parse tree of the compiler the IDE host ships (its patched 1.5 javac), which no
 * JDK or served package has: only the node type that IdeExtraInfo names.
 */
public abstract class Tree {

    /**
     * A variable declaration.
     */
    public static class VarDef extends Tree {
    }

}
