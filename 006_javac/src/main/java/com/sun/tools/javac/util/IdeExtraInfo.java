package com.sun.tools.javac.util;

import com.sun.tools.javac.tree.Tree;

/** 
 * IdeExtraInfo encapsulates additional information
 * stored in the information parse tree to make the pretty printing
 * of statements as complete as possible.
 */
public class IdeExtraInfo {
    
    /**
     * Holds doc comment offsets; the declaration extras below extend it, so each shares these
     * three positions.
     */
    public static class DocCommentExtra {
               //DocComment:
        public int docCommentStart = 0;
        public int docCommentEnd = 0;
        public int docCommentStartText = 0;
    }

    public static class TopLevelExtra extends DocCommentExtra {
        //no extra information needed
    }

   /**
    * Every offset starts at 0 and every comma list at null, so readers must handle both when the
    * parser recorded nothing.
    */
   public static class ClassExtra extends DocCommentExtra {
        //Class declaration:
        public int extendsStart = 0;
        public int extendsListStart = 0;
        public int extendsListEnd = 0;
        public List<Integer> extendsCommas = null;
        public int implementsStart = 0;
        public int implementsListStart = 0;
        public int implementsListEnd = 0;
        public List<Integer> implementsCommas = null;
        public int typeParamStart = 0;
        public int typeParamEnd = 0;
        public List<Integer> typeParamsCommas = null;
    }

    public static class MethodExtra extends DocCommentExtra {
        //MethodDeclaration:
        public int throwsStart = 0;
        public int paramsStart = 0;
        public int paramsEnd = 0;
        public List<Integer> thrownCommaLocations = null;
        public List<Integer> formalParamsCommaLocations = null;
        public int typeParamStart = 0;
        public int typeParamEnd = 0;
        public List<Integer> typeParamsCommas = null;
    }
    
   /**
    * Each clause gets its own start and end; init and step can hold several comma-separated
    * expressions, hence the comma lists.
    */
   public static class ForLoopExtra {
        //ForVisitor:
        public int initStart = 0;
        public int initEnd = 0;
        public int condStart = 0;;
        public int condEnd = 0;
        public int stepStart = 0;
        public int stepEnd = 0;
        public List<Integer> stepCommaLocations = null;
        public List<Integer> initCommaLocations = null;
    }
   
    public static class AnnotationExtra {
        //Position info for start & end of arguments for Annotations, i.e. ( ... )
        public int argsStart = 0;
        public int argsEnd = 0;
        //Position info for each comma argument separator --> ().
        public List<Integer> argsCommaLocations = null;
    }
    
    public static class TypeParameterExtra {
        public int paramEndPos = 0;
        /**
         * Positions of each & between bounds, as in T extends A & B.
         */
        public List<Integer> ampLocations = null;
    }

    // Information about a Tree.VarDef
    public static class VarExtra extends DocCommentExtra  {
        // Information about a Tree.VarDef in the same declaration
        public boolean isMultiDecl = false;
        /**
         * The first variable sharing this declaration, as in int a, b.
         */
        public Tree.VarDef firstDef = null;
    }

    public static class TypeApplyExtra {
        //Position Information for generic types data, i.e <int,String> etc
        public int typeParamStart = 0;
        public int typeParamEnd = 0;
        public List<Integer> typeParamsCommas = null;
    }

    public static class NewClassExtra {
        //Position Information for generic types data, i.e <int,String(); etc
        public int typeParamStart = 0;
        public int typeParamEnd = 0;
        public List<Integer> typeParamsCommas = null;
    }
    
    /**
     * Offsets of the bound keyword in a wildcard argument such as ? extends T.
     */
    public static class TypeArgumentExtra {
        public int boundKindStart = 0;
        public int boundKindEnd = 0;
    }

    public static class EnumValueDeclaration {
        public int endPos = 0;
        public boolean isLast = false;
    }
    
}
