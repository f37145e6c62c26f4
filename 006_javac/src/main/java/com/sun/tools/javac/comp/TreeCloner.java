/*
 * Makes a one-level copy of a javac syntax tree node, so a new node object can stand in for an
 * existing one and keep the same positions, type, symbols and IDE side information. cloneTree
 * reads the node's tag and dispatches to the matching visit method. That visit method asks the
 * TreeMaker for a fresh node of the same kind, built from the original's child fields, then copies
 * pos, tag, type and any kind-specific attributes. It also records the new node in the caller's
 * end-position map and, where the compilation unit keeps a per-node extra-info table, adds the
 * same entry for the new node. The visit methods hand their node back through the shared result
 * field, which cloneTree reads once dispatch returns.
 */
package com.sun.tools.javac.comp;

import com.sun.tools.javac.tree.Tree;
import com.sun.tools.javac.tree.TreeMaker;
import com.sun.tools.javac.tree.TreeScanner;
import com.sun.tools.javac.util.IdeExtraInfo;

import java.util.Map;

/**
 * Meant to be driven through cloneTree, which sets the per-call maps before any visit runs. A
 * visit method called directly would use whatever maps the last cloneTree call left, or null ones
 * before the first call. All working state lives in instance fields, so calls on one instance must
 * not overlap.
 */
class TreeCloner extends TreeScanner {

    /**
     * The maker builds every new node. topLevel supplies the side tables (class, method, var and
     * other extra info) that visitors copy entries into, so it must be non-null for any tree kind
     * whose visitor reads one of them.
     */
    TreeCloner(TreeMaker make, Tree.TopLevel t) {
        maker = make;
        topLevel = t;
    }

    /**
     * Output slot for the visit methods. Each one stores its new node here, and cloneTree returns
     * this value, or the input tree when it is still null.
     */
    private Tree result = null;

    private TreeMaker maker = null;

    private Tree.TopLevel topLevel;

    /**
     * Must be non-null for cloneTree to copy anything; a null map makes cloneTree return its input
     * unchanged.
     */
    private Map<Tree, Tree> replacedSyntheticTrees;

    /**
     * Caller-owned map from tree to end offset. Every visit writes an entry for the clone and
     * leaves the original's entry in place, so each cloned node adds one key.
     */
    private Map<Tree, Integer> endPositions;

    /**
     * Returns a new node of the same kind as t, or t itself when either map is null or when t's
     * tag matches no case. Only t is copied: the visitors do not descend into children, so the new
     * node is built from the same child references t holds. The tag alone picks the cast, so a
     * tree whose tag disagrees with its class fails with ClassCastException. t must be non-null
     * once both maps are present, since its tag is read.
     */
    Tree cloneTree(Tree t, Map<Tree, Tree> replacedSyntheticTrees, Map<Tree, Integer> endPositions) {
        if (replacedSyntheticTrees == null || endPositions == null)
            return t;
        // Stored before dispatch because the visit methods read these fields instead of taking
        // them as arguments.
        this.endPositions = endPositions;
        this.replacedSyntheticTrees = replacedSyntheticTrees;
        // Cleared so that a node left over from an earlier call is never returned for a tag that
        // matches no case and so sets nothing.
        result = null;
        switch (t.tag) {
        case 1: {
            visitTopLevel((Tree.TopLevel) t);
            break;
        }
        case 2: {
            visitImport((Tree.Import) t);
            break;
        }
        case 3: {
            visitClassDef((Tree.ClassDef) t);
            break;
        }
        case 4: {
            visitMethodDef((Tree.MethodDef) t);
            break;
        }
        case 5: {
            visitVarDef((Tree.VarDef) t);
            break;
        }
        case 6: {
            visitSkip((Tree.Skip) t);
            break;
        }
        case 7: {
            visitBlock((Tree.Block) t);
            break;
        }
        case 8: {
            visitDoLoop((Tree.DoLoop) t);
            break;
        }
        case 9: {
            visitWhileLoop((Tree.WhileLoop) t);
            break;
        }
        case 10: {
            visitForLoop((Tree.ForLoop) t);
            break;
        }
        case 11: {
            visitForeachLoop((Tree.ForeachLoop) t);
            break;
        }
        case 12: {
            visitLabelled((Tree.Labelled) t);
            break;
        }
        case 13: {
            visitSwitch((Tree.Switch) t);
            break;
        }
        case 14: {
            visitCase((Tree.Case) t);
            break;
        }
        case 15: {
            visitSynchronized((Tree.Synchronized) t);
            break;
        }
        case 16: {
            visitTry((Tree.Try) t);
            break;
        }
        case 17: {
            visitCatch((Tree.Catch) t);
            break;
        }
        case 18: {
            visitConditional((Tree.Conditional) t);
            break;
        }
        case 19: {
            visitIf((Tree.If) t);
            break;
        }
        case 20: {
            visitExec((Tree.Exec) t);
            break;
        }
        case 21: {
            visitBreak((Tree.Break) t);
            break;
        }
        case 22: {
            visitContinue((Tree.Continue) t);
            break;
        }
        case 23: {
            visitReturn((Tree.Return) t);
            break;
        }
        case 24: {
            visitThrow((Tree.Throw) t);
            break;
        }
        case 25: {
            visitAssert((Tree.Assert) t);
            break;
        }
        case 26: {
            visitApply((Tree.Apply) t);
            break;
        }
        case 27: {
            visitNewClass((Tree.NewClass) t);
            break;
        }
        case 28: {
            visitNewArray((Tree.NewArray) t);
            break;
        }
        case 29: {
            visitParens((Tree.Parens) t);
            break;
        }
        case 30: {
            visitAssign((Tree.Assign) t);
            break;
        }
        case 31: {
            visitTypeCast((Tree.TypeCast) t);
            break;
        }
        case 32: {
            visitTypeTest((Tree.TypeTest) t);
            break;
        }
        case 33: {
            visitIndexed((Tree.Indexed) t);
            break;
        }
        case 34: {
            visitSelect((Tree.Select) t);
            break;
        }
        case 35: {
            visitIdent((Tree.Ident) t);
            break;
        }
        case 36: {
            visitLiteral((Tree.Literal) t);
            break;
        }
        case 37: {
            visitTypeIdent((Tree.TypeIdent) t);
            break;
        }
        case 38: {
            visitTypeArray((Tree.TypeArray) t);
            break;
        }
        case 39: {
            visitTypeApply((Tree.TypeApply) t);
            break;
        }
        case 40: {
            visitTypeParameter((Tree.TypeParameter) t);
            break;
        }
        case 41: {
            visitTypeArgument((Tree.TypeArgument) t);
            break;
        }
        case 42: {
            visitTypeBoundKind((Tree.TypeBoundKind) t);
            break;
        }
        case 43: {
            visitAnnotation((Tree.Annotation) t);
            break;
        }
        case 44: {
            visitModifiers((Tree.Modifiers) t);
            break;
        }
        case 45: {
            visitErroneous((Tree.Erroneous) t);
            break;
        }
        // Each of these unary tags, such as 50, goes to visitUnary. That method passes the tag
        // back to the maker, so the copy keeps the same operator kind.
        case 46:
        case 47:
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54: {
            visitUnary((Tree.Unary) t);
            break;
        }
        // Binary covers 55 to 73. The compound assignments follow at 74 to 76 and 83 to 90, each
        // binary tag plus 17, so 77 to 82 are unused. 91 is the let-expression. Any other tag has
        // no case, so such a tree comes back unchanged.
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 63:
        case 64:
        case 65:
        case 66:
        case 67:
        case 68:
        case 69:
        case 70:
        case 71:
        case 72:
        case 73: {
            visitBinary((Tree.Binary) t);
            break;
        }
        // A tag such as 86 lands here. visitAssignop rebuilds the node with that same tag, so the
        // kind of compound operator carries over unchanged.
        case 74:
        case 75:
        case 76:
        case 83:
        case 84:
        case 85:
        case 86:
        case 87:
        case 88:
        case 89:
        case 90: {
            visitAssignop((Tree.Assignop) t);
            break;
        }
        case 91: {
            visitLetExpr((Tree.LetExpr) t);
            break;
        }
        }
        // Still null only when no case matched, as with tag 80. Returning t means a non-null input
        // always yields a non-null result.
        if (result == null) {
            result = t;
        }
        return result;
    }

    @Override
    public void visitTopLevel(Tree.TopLevel t) {
        // The maker receives the original lists, so the new unit shares its annotations, package
        // id and definitions with t. The assignments below then copy every remaining field,
        // including the per-node extra-info tables themselves, so both units point at the same
        // table objects.
        Tree.TopLevel ret = maker.TopLevel(t.packageAnnotations, t.pid, t.defs);
        // pos, tag and type are reassigned after construction so the copy matches t whatever
        // values the maker gave them. Every visitor below repeats this step.
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.annotationExtraInfo = t.annotationExtraInfo;
        ret.classExtraInfo = t.classExtraInfo;
        ret.defs = t.defs;
        ret.docComments = t.docComments;
        ret.endPositions = t.endPositions;
        ret.enumDeclarationEndPos = t.enumDeclarationEndPos;
        ret.flags = t.flags;
        ret.forLoopExtraInfo = t.forLoopExtraInfo;
        ret.methodExtraInfo = t.methodExtraInfo;
        ret.newClassExtraInfo = t.newClassExtraInfo;
        ret.replacedSyntheticTrees = t.replacedSyntheticTrees;
        ret.topLevelExtraInfo = t.topLevelExtraInfo;
        ret.packageAnnotations = t.packageAnnotations;
        ret.namedImportScope = t.namedImportScope;
        ret.packge = t.packge;
        ret.pckgeIdent = t.pckgeIdent;
        ret.pid = t.pid;
        ret.sourcefile = t.sourcefile;
        ret.starImportScope = t.starImportScope;
        ret.typeApplyExtraInfo = t.typeApplyExtraInfo;
        ret.typeArgumentExtraInfo = t.typeArgumentExtraInfo;
        ret.typeParameterExtraInfo = t.typeParameterExtraInfo;
        ret.varExtraInfo = t.varExtraInfo;
        // Gives the clone the original's end offset. If t has no entry, the value stored for the
        // clone is the null that get returns.
        endPositions.put(ret, endPositions.get(t));
        // The lookup uses the table of the unit passed to the constructor, which need not be t.
        // The entry is added for the clone and t keeps its own, so both keys map to the same
        // record.
        Object extra = topLevel.topLevelExtraInfo.get(t);
        if (extra != null) {
            topLevel.topLevelExtraInfo.put(ret, (IdeExtraInfo.TopLevelExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitImport(Tree.Import t) {
        // Only the qualified name and the static flag go to the maker. No side table applies to
        // imports.
        Tree.Import ret = maker.Import(t.qualid, t.staticImport);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitClassDef(Tree.ClassDef t) {
        // Beyond the common fields, flatname, ident and sym are copied, so the clone resolves to
        // the same class symbol as t without being attributed again.
        Tree.ClassDef ret = maker.ClassDef(t.mods, t.name, t.typarams, t.extending, t.implementing, t.defs);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.flatname = t.flatname;
        ret.ident = t.ident;
        ret.sym = t.sym;
        endPositions.put(ret, endPositions.get(t));
        // Re-keys the class extra info to the clone, so a lookup by the new node finds the same
        // record that t has.
        Object extra = topLevel.classExtraInfo.get(t);
        if (extra != null) {
            topLevel.classExtraInfo.put(ret, (IdeExtraInfo.ClassExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitMethodDef(Tree.MethodDef t) {
        // defaultValue is passed along with the other parts, and ident and sym are copied, so the
        // clone refers to the same method symbol as t.
        Tree.MethodDef ret = maker.MethodDef(t.mods, t.name, t.restype, t.typarams, t.params, t.thrown, t.body, t.defaultValue);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.ident = t.ident;
        ret.sym = t.sym;
        endPositions.put(ret, endPositions.get(t));
        Object extra = topLevel.methodExtraInfo.get(t);
        if (extra != null) {
            topLevel.methodExtraInfo.put(ret, (IdeExtraInfo.MethodExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitVarDef(Tree.VarDef t) {
        Tree.VarDef ret = maker.VarDef(t.mods, t.name, t.vartype, t.init);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.ident = t.ident;
        ret.sym = t.sym;
        endPositions.put(ret, endPositions.get(t));
        // VarDef consults two tables. varExtraInfo comes first; enumDeclarationEndPos is then
        // checked independently, and each table is copied only if it holds an entry for t.
        Object extra = topLevel.varExtraInfo.get(t);
        if (extra != null) {
            topLevel.varExtraInfo.put(ret, (IdeExtraInfo.VarExtra) extra);
        }
        // extra is reused for the second lookup, so its earlier value does not matter here.
        extra = topLevel.enumDeclarationEndPos.get(t);
        if (extra != null) {
            topLevel.enumDeclarationEndPos.put(ret, (IdeExtraInfo.EnumValueDeclaration) extra);
        }
        result = ret;
    }

    @Override
    public void visitSkip(Tree.Skip t) {
        Tree.Skip ret = maker.Skip();
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitBlock(Tree.Block t) {
        // Block carries its own endpos field, which is copied in addition to the end-position map
        // entry.
        Tree.Block ret = maker.Block(t.flags, t.stats);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.endpos = t.endpos;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitDoLoop(Tree.DoLoop t) {
        // Argument order follows each factory's signature: DoLoop takes body before cond, and
        // WhileLoop takes cond before body.
        Tree.DoLoop ret = maker.DoLoop(t.body, t.cond);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitWhileLoop(Tree.WhileLoop t) {
        Tree.WhileLoop ret = maker.WhileLoop(t.cond, t.body);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitForLoop(Tree.ForLoop t) {
        Tree.ForLoop ret = maker.ForLoop(t.init, t.cond, t.step, t.body);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        // Only for-loops have their own extra-info table among the statement kinds handled here.
        Object extra = topLevel.forLoopExtraInfo.get(t);
        if (extra != null) {
            topLevel.forLoopExtraInfo.put(ret, (IdeExtraInfo.ForLoopExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitForeachLoop(Tree.ForeachLoop t) {
        // The loop variable, iterated expression and body are the original subtrees, shared with
        // t.
        Tree.ForeachLoop ret = maker.ForeachLoop(t.var, t.expr, t.body);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitLabelled(Tree.Labelled t) {
        Tree.Labelled ret = maker.Labelled(t.label, t.body);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitSwitch(Tree.Switch t) {
        // The case list is passed as is, so the clone and t share the same Case nodes.
        Tree.Switch ret = maker.Switch(t.selector, t.cases);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitCase(Tree.Case t) {
        Tree.Case ret = maker.Case(t.pat, t.stats);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitSynchronized(Tree.Synchronized t) {
        Tree.Synchronized ret = maker.Synchronized(t.lock, t.body);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTry(Tree.Try t) {
        // catchers and finalizer are passed straight through, including a null finalizer, so the
        // shape of the try statement is preserved.
        Tree.Try ret = maker.Try(t.body, t.catchers, t.finalizer);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitCatch(Tree.Catch t) {
        Tree.Catch ret = maker.Catch(t.param, t.body);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitConditional(Tree.Conditional t) {
        Tree.Conditional ret = maker.Conditional(t.cond, t.truepart, t.falsepart);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitIf(Tree.If t) {
        Tree.If ret = maker.If(t.cond, t.thenpart, t.elsepart);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitExec(Tree.Exec t) {
        Tree.Exec ret = maker.Exec(t.expr);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitBreak(Tree.Break t) {
        // Only the label reaches the maker. No field of t other than pos, tag and type is copied
        // onto the clone.
        Tree.Break ret = maker.Break(t.label);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitContinue(Tree.Continue t) {
        Tree.Continue ret = maker.Continue(t.label);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitReturn(Tree.Return t) {
        // expr is passed unchanged, so a bare return with a null expression stays bare in the
        // copy.
        Tree.Return ret = maker.Return(t.expr);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitThrow(Tree.Throw t) {
        Tree.Throw ret = maker.Throw(t.expr);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitAssert(Tree.Assert t) {
        Tree.Assert ret = maker.Assert(t.cond, t.detail);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitApply(Tree.Apply t) {
        // varargsElement is copied so the clone keeps t's varargs element, and the call's method
        // extra info is re-keyed to the new node.
        Tree.Apply ret = maker.Apply(t.typeargs, t.meth, t.args);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.varargsElement = t.varargsElement;
        endPositions.put(ret, endPositions.get(t));
        Object extra = topLevel.methodExtraInfo.get(t);
        if (extra != null) {
            topLevel.methodExtraInfo.put(ret, (IdeExtraInfo.MethodExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitNewClass(Tree.NewClass t) {
        // constructor and varargsElement are copied alongside the usual fields.
        Tree.NewClass ret = maker.NewClass(t.encl, t.typeargs, t.clazz, t.args, t.def);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.constructor = t.constructor;
        ret.varargsElement = t.varargsElement;
        endPositions.put(ret, endPositions.get(t));
        // A NewClass node may have entries in both newClassExtraInfo and methodExtraInfo. Each is
        // checked and copied on its own, so having one does not depend on having the other.
        Object extra = topLevel.newClassExtraInfo.get(t);
        if (extra != null) {
            topLevel.newClassExtraInfo.put(ret, (IdeExtraInfo.NewClassExtra) extra);
        }
        extra = topLevel.methodExtraInfo.get(t);
        if (extra != null) {
            topLevel.methodExtraInfo.put(ret, (IdeExtraInfo.MethodExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitNewArray(Tree.NewArray t) {
        Tree.NewArray ret = maker.NewArray(t.elemtype, t.dims, t.elems);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        // Array creation reads the newClassExtraInfo table; no separate table is consulted for it.
        Object extra = topLevel.newClassExtraInfo.get(t);
        if (extra != null) {
            topLevel.newClassExtraInfo.put(ret, (IdeExtraInfo.NewClassExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitParens(Tree.Parens t) {
        Tree.Parens ret = maker.Parens(t.expr);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitAssign(Tree.Assign t) {
        Tree.Assign ret = maker.Assign(t.lhs, t.rhs);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitAssignop(Tree.Assignop t) {
        // The tag is both passed to the factory and assigned again, and operator is copied, so the
        // clone refers to the same resolved operator symbol as t.
        Tree.Assignop ret = maker.Assignop(t.tag, t.lhs, t.rhs);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.operator = t.operator;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitUnary(Tree.Unary t) {
        // Same pattern as visitAssignop: the tag chooses the operator kind and operator carries
        // over the resolved symbol.
        Tree.Unary ret = maker.Unary(t.tag, t.arg);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.operator = t.operator;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitBinary(Tree.Binary t) {
        // Tags 55 to 73 all arrive here. Copying operator avoids leaving the clone with whatever
        // operator the maker assigns.
        Tree.Binary ret = maker.Binary(t.tag, t.lhs, t.rhs);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.operator = t.operator;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTypeCast(Tree.TypeCast t) {
        Tree.TypeCast ret = maker.TypeCast(t.clazz, t.expr);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTypeTest(Tree.TypeTest t) {
        Tree.TypeTest ret = maker.TypeTest(t.expr, t.clazz);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitIndexed(Tree.Indexed t) {
        Tree.Indexed ret = maker.Indexed(t.indexed, t.index);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitSelect(Tree.Select t) {
        // sym is copied, so the selected member stays resolved on the clone.
        Tree.Select ret = maker.Select(t.selected, t.name);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.sym = t.sym;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitIdent(Tree.Ident t) {
        // The maker gets only the name; sym is copied afterwards so the identifier still points at
        // the same symbol.
        Tree.Ident ret = maker.Ident(t.name);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        ret.sym = t.sym;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitLiteral(Tree.Literal t) {
        // typetag and value are passed to the maker together, so the literal keeps both its kind
        // and its constant.
        Tree.Literal ret = maker.Literal(t.typetag, t.value);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTypeIdent(Tree.TypeIdent t) {
        // typetag is the only input; the primitive kind is carried in it.
        Tree.TypeIdent ret = maker.TypeIdent(t.typetag);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTypeArray(Tree.TypeArray t) {
        Tree.TypeArray ret = maker.TypeArray(t.elemtype);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTypeApply(Tree.TypeApply t) {
        // The type arguments list is shared with t, and the type-apply extra info is re-keyed to
        // the clone.
        Tree.TypeApply ret = maker.TypeApply(t.clazz, t.arguments);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        Object extra = topLevel.typeApplyExtraInfo.get(t);
        if (extra != null) {
            topLevel.typeApplyExtraInfo.put(ret, (IdeExtraInfo.TypeApplyExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitTypeParameter(Tree.TypeParameter t) {
        // Bounds are shared with t, and the type-parameter extra info entry is re-keyed to the
        // clone.
        Tree.TypeParameter ret = maker.TypeParameter(t.name, t.bounds);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        Object extra = topLevel.typeParameterExtraInfo.get(t);
        if (extra != null) {
            topLevel.typeParameterExtraInfo.put(ret, (IdeExtraInfo.TypeParameterExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitTypeArgument(Tree.TypeArgument t) {
        // A new bound-kind node is built from t.kind instead of being taken from t. That inner
        // node gets no pos and no end-position entry here; only the outer argument node does.
        Tree.TypeBoundKind kind = maker.TypeBoundKind(t.kind);
        Tree.TypeArgument ret = maker.TypeArgument(kind, t.inner);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        Object extra = topLevel.typeArgumentExtraInfo.get(t);
        if (extra != null) {
            topLevel.typeArgumentExtraInfo.put(ret, (IdeExtraInfo.TypeArgumentExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitModifiers(Tree.Modifiers t) {
        // flags and the annotation list are passed to the maker, so the modifiers and their
        // annotations are shared with t.
        Tree.Modifiers ret = maker.Modifiers(t.flags, t.annotations);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitAnnotation(Tree.Annotation t) {
        Tree.Annotation ret = maker.Annotation(t.annotationType, t.args);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        // Annotation extra info is re-keyed the same way as the other side tables: added for the
        // clone while t keeps its own entry.
        Object extra = topLevel.annotationExtraInfo.get(t);
        if (extra != null) {
            topLevel.annotationExtraInfo.put(ret, (IdeExtraInfo.AnnotationExtra) extra);
        }
        result = ret;
    }

    @Override
    public void visitErroneous(Tree.Erroneous t) {
        // The factory takes no arguments, so besides pos, tag and type nothing from t reaches the
        // copy.
        Tree.Erroneous ret = maker.Erroneous();
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitLetExpr(Tree.LetExpr t) {
        // defs and expr are shared with t, so the let-expression's definitions are not duplicated.
        Tree.LetExpr ret = maker.LetExpr(t.defs, t.expr);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    public void visitTypeBoundKind(Tree.TypeBoundKind t) {
        // Reached from cloneTree for tag 42. It follows the same copy pattern as the other
        // visitors.
        Tree.TypeBoundKind ret = maker.TypeBoundKind(t.kind);
        ret.pos = t.pos;
        ret.tag = t.tag;
        ret.type = t.type;
        endPositions.put(ret, endPositions.get(t));
        result = ret;
    }

    @Override
    public void visitTree(Tree t) {
        // cloneTree never calls this. It runs only if a scan routes a tree here; it then throws
        // AssertionError when assertions are enabled, and otherwise returns without setting
        // result.
        assert false;
    }
}
