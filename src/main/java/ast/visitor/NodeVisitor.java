/*
 * Gives tree-walking code one overridable entry point for each pairing of a syntax-tree node class
 * with a scope class (GlobalScope, NamespaceScope, OuterScope or TypeScope), plus a yes-or-no
 * check with the same parameter types for each. The visit overloads come first and the shouldVisit
 * overloads follow in the same order, so each pair can be found by position. Java picks among
 * these overloads at compile time from the declared types of both arguments, so the scope is as
 * much a part of the key as the node. The class declares no fields, so a visitor holds only the
 * state a subclass adds. It is abstract but declares no abstract method, so an empty subclass
 * compiles and yields a visitor that does nothing and vetoes nothing.
 */
package ast.visitor;

import lang.core.tools.compiler.frontend.ast.node.AccessorDeclaration;
import lang.core.tools.compiler.frontend.ast.node.AliasDeclaration;
import lang.core.tools.compiler.frontend.ast.node.Annotation;
import lang.core.tools.compiler.frontend.ast.node.ArrayAccess;
import lang.core.tools.compiler.frontend.ast.node.ArrayInitializer;
import lang.core.tools.compiler.frontend.ast.node.AssertStatement;
import lang.core.tools.compiler.frontend.ast.node.AssignmentExpression;
import lang.core.tools.compiler.frontend.ast.node.BinaryExpression;
import lang.core.tools.compiler.frontend.ast.node.BlockStatement;
import lang.core.tools.compiler.frontend.ast.node.BooleanLiteral;
import lang.core.tools.compiler.frontend.ast.node.BreakStatement;
import lang.core.tools.compiler.frontend.ast.node.CallExpression;
import lang.core.tools.compiler.frontend.ast.node.CaseClause;
import lang.core.tools.compiler.frontend.ast.node.CastExpression;
import lang.core.tools.compiler.frontend.ast.node.CatchClause;
import lang.core.tools.compiler.frontend.ast.node.CharLiteral;
import lang.core.tools.compiler.frontend.ast.node.ClassDeclaration;
import lang.core.tools.compiler.frontend.ast.node.CommaExpression;
import lang.core.tools.compiler.frontend.ast.node.CompoundAssignment;
import lang.core.tools.compiler.frontend.ast.node.ComprehensionExpression;
import lang.core.tools.compiler.frontend.ast.node.ConditionalExpression;
import lang.core.tools.compiler.frontend.ast.node.ConstantDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ConstructorDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ContinueStatement;
import lang.core.tools.compiler.frontend.ast.node.DecrementExpression;
import lang.core.tools.compiler.frontend.ast.node.DefaultExpression;
import lang.core.tools.compiler.frontend.ast.node.DelegateDeclaration;
import lang.core.tools.compiler.frontend.ast.node.DoStatement;
import lang.core.tools.compiler.frontend.ast.node.EmptyStatement;
import lang.core.tools.compiler.frontend.ast.node.EnumConstant;
import lang.core.tools.compiler.frontend.ast.node.EnumDeclaration;
import lang.core.tools.compiler.frontend.ast.node.EventDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ExpressionStatement;
import lang.core.tools.compiler.frontend.ast.node.ExternDeclaration;
import lang.core.tools.compiler.frontend.ast.node.FieldDeclaration;
import lang.core.tools.compiler.frontend.ast.node.FinallyClause;
import lang.core.tools.compiler.frontend.ast.node.ForEachStatement;
import lang.core.tools.compiler.frontend.ast.node.ForStatement;
import lang.core.tools.compiler.frontend.ast.node.FunctionDeclaration;
import lang.core.tools.compiler.frontend.ast.node.GenericDeclaration;
import lang.core.tools.compiler.frontend.ast.node.GotoStatement;
import lang.core.tools.compiler.frontend.ast.node.IdentifierExpression;
import lang.core.tools.compiler.frontend.ast.node.IfStatement;
import lang.core.tools.compiler.frontend.ast.node.ImportDeclaration;
import lang.core.tools.compiler.frontend.ast.node.IncrementExpression;
import lang.core.tools.compiler.frontend.ast.node.IndexAccess;
import lang.core.tools.compiler.frontend.ast.node.IndexerDeclaration;
import lang.core.tools.compiler.frontend.ast.node.InitializerBlock;
import lang.core.tools.compiler.frontend.ast.node.InstanceOfExpression;
import lang.core.tools.compiler.frontend.ast.node.InterfaceDeclaration;
import lang.core.tools.compiler.frontend.ast.node.LabelDeclaration;
import lang.core.tools.compiler.frontend.ast.node.LabeledStatement;
import lang.core.tools.compiler.frontend.ast.node.LambdaExpression;
import lang.core.tools.compiler.frontend.ast.node.LiteralExpression;
import lang.core.tools.compiler.frontend.ast.node.LocalFunction;
import lang.core.tools.compiler.frontend.ast.node.MacroDeclaration;
import lang.core.tools.compiler.frontend.ast.node.MemberAccess;
import lang.core.tools.compiler.frontend.ast.node.MethodDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ModuleDeclaration;
import lang.core.tools.compiler.frontend.ast.node.NamespaceDeclaration;
import lang.core.tools.compiler.frontend.ast.node.NewExpression;
import lang.core.tools.compiler.frontend.ast.node.NullLiteral;
import lang.core.tools.compiler.frontend.ast.node.NumberLiteral;
import lang.core.tools.compiler.frontend.ast.node.OperatorDeclaration;
import lang.core.tools.compiler.frontend.ast.node.OptionDeclaration;
import lang.core.tools.compiler.frontend.ast.node.OptionValue;
import lang.core.tools.compiler.frontend.ast.node.PackageDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ParameterDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ParenthesizedExpression;
import lang.core.tools.compiler.frontend.ast.node.PropertyDeclaration;
import lang.core.tools.compiler.frontend.ast.node.RangeExpression;
import lang.core.tools.compiler.frontend.ast.node.RecordDeclaration;
import lang.core.tools.compiler.frontend.ast.node.ReturnStatement;
import lang.core.tools.compiler.frontend.ast.node.SizeOfExpression;
import lang.core.tools.compiler.frontend.ast.node.StringLiteral;
import lang.core.tools.compiler.frontend.ast.node.StructDeclaration;
import lang.core.tools.compiler.frontend.ast.node.SuperExpression;
import lang.core.tools.compiler.frontend.ast.node.SwitchStatement;
import lang.core.tools.compiler.frontend.ast.node.SynchronizedStatement;
import lang.core.tools.compiler.frontend.ast.node.ThisExpression;
import lang.core.tools.compiler.frontend.ast.node.ThrowStatement;
import lang.core.tools.compiler.frontend.ast.node.TraitDeclaration;
import lang.core.tools.compiler.frontend.ast.node.TryStatement;
import lang.core.tools.compiler.frontend.ast.node.TupleExpression;
import lang.core.tools.compiler.frontend.ast.node.TypeOfExpression;
import lang.core.tools.compiler.frontend.ast.node.TypeParameter;
import lang.core.tools.compiler.frontend.ast.node.TypeReference;
import lang.core.tools.compiler.frontend.ast.node.TypedefDeclaration;
import lang.core.tools.compiler.frontend.ast.node.UnaryExpression;
import lang.core.tools.compiler.frontend.ast.node.UnionDeclaration;
import lang.core.tools.compiler.frontend.ast.node.UsingDirective;
import lang.core.tools.compiler.frontend.ast.node.VariableDeclaration;
import lang.core.tools.compiler.frontend.ast.node.WhileStatement;
import lang.core.tools.compiler.frontend.ast.node.YieldStatement;
import lang.core.tools.compiler.frontend.ast.scope.GlobalScope;
import lang.core.tools.compiler.frontend.ast.scope.NamespaceScope;
import lang.core.tools.compiler.frontend.ast.scope.OuterScope;
import lang.core.tools.compiler.frontend.ast.scope.TypeScope;

/**
 * Base visitor: every visit callback does nothing and every shouldVisit check returns true.
 */
public abstract class NodeVisitor {
    /**
     * Import declarations are offered only with a NamespaceScope; there is no GlobalScope overload
     * for them, so a subclass that wants imports must override exactly this signature.
     */
    public void visit(ImportDeclaration exp, NamespaceScope ns) {
    }

    public void visit(BinaryExpression exp, GlobalScope gs) {
    }

    /**
     * UnaryExpression has its own callback, separate from the increment and decrement callbacks
     * further down.
     */
    public void visit(UnaryExpression exp, GlobalScope gs) {
    }

    /**
     * Class declarations have two entry points, one per scope class, so a subclass that must see
     * every class declaration overrides both; overriding one leaves the other as a silent no-op.
     */
    public void visit(ClassDeclaration exp, GlobalScope gs) {
    }

    public void visit(ClassDeclaration exp, NamespaceScope ns) {
    }

    /**
     * Option declarations appear only with an OuterScope, a scope class shared here only with the
     * Annotation and OptionValue overloads.
     */
    public void visit(OptionDeclaration exp, OuterScope os) {
    }

    public void visit(AssignmentExpression exp, GlobalScope gs) {
    }

    /**
     * The body is empty, so an override need not call super; calling it is allowed and has no
     * effect.
     */
    public void visit(CallExpression exp, GlobalScope gs) {
    }

    public void visit(MemberAccess exp, GlobalScope gs) {
    }

    /**
     * IndexAccess is a separate overload from ArrayAccess further down, so code meant to handle
     * both must override both.
     */
    public void visit(IndexAccess exp, GlobalScope gs) {
    }

    public void visit(CastExpression exp, GlobalScope gs) {
    }

    public void visit(ConditionalExpression exp, GlobalScope gs) {
    }

    /**
     * Package declarations take only a NamespaceScope, as do imports, namespace declarations and
     * using directives.
     */
    public void visit(PackageDeclaration exp, NamespaceScope ns) {
    }

    /**
     * The node parameter is named g here rather than exp; names play no part in overload choice or
     * overriding, which depend only on the parameter types.
     */
    public void visit(LiteralExpression g, GlobalScope gs) {
    }

    /**
     * Annotation is the only node class with three overloads, one for each of GlobalScope,
     * NamespaceScope and OuterScope.
     */
    public void visit(Annotation exp, GlobalScope gs) {
    }

    public void visit(Annotation exp, NamespaceScope ns) {
    }

    /**
     * With three candidates, a call that passes a literal null as the scope compiles only if Java
     * can find one most specific scope parameter type among them; passing a variable of a declared
     * scope type removes the ambiguity.
     */
    public void visit(Annotation exp, OuterScope os) {
    }

    public void visit(IdentifierExpression exp, GlobalScope gs) {
    }

    /**
     * Interface declarations, like class declarations, come in GlobalScope and NamespaceScope
     * forms.
     */
    public void visit(InterfaceDeclaration exp, GlobalScope gs) {
    }

    public void visit(InterfaceDeclaration exp, NamespaceScope ns) {
    }

    /**
     * Expression callbacks such as this one exist only in a GlobalScope form; LambdaExpression is
     * the one expression class that also has a NamespaceScope overload.
     */
    public void visit(NewExpression exp, GlobalScope gs) {
    }

    public void visit(ArrayInitializer exp, GlobalScope gs) {
    }

    public void visit(ThisExpression exp, GlobalScope gs) {
    }

    /**
     * Enum declarations and enum constants each come in GlobalScope and NamespaceScope forms,
     * which makes four entry points for enum content in all.
     */
    public void visit(EnumDeclaration exp, GlobalScope gs) {
    }

    public void visit(EnumDeclaration exp, NamespaceScope ns) {
    }

    public void visit(SuperExpression exp, GlobalScope gs) {
    }

    public void visit(EnumConstant exp, GlobalScope gs) {
    }

    public void visit(EnumConstant exp, NamespaceScope ns) {
    }

    public void visit(InstanceOfExpression exp, GlobalScope gs) {
    }

    public void visit(ParenthesizedExpression exp, GlobalScope gs) {
    }

    /**
     * Which of the two FieldDeclaration overloads runs depends on the declared type of the scope
     * argument the caller passes, not on the runtime class of the scope object.
     */
    public void visit(FieldDeclaration exp, GlobalScope gs) {
    }

    public void visit(FieldDeclaration exp, NamespaceScope ns) {
    }

    /**
     * Statement callbacks such as this one exist only in a GlobalScope form, from if and loops
     * through goto, yield, assert and synchronized.
     */
    public void visit(IfStatement exp, GlobalScope gs) {
    }

    public void visit(WhileStatement exp, GlobalScope gs) {
    }

    /**
     * Method declarations have a NamespaceScope variant as well, and each of the two can be
     * overridden on its own.
     */
    public void visit(MethodDeclaration exp, GlobalScope gs) {
    }

    public void visit(MethodDeclaration exp, NamespaceScope ns) {
    }

    public void visit(DoStatement exp, GlobalScope gs) {
    }

    /**
     * NamespaceDeclaration is offered only with a NamespaceScope, with no GlobalScope counterpart.
     */
    public void visit(NamespaceDeclaration exp, NamespaceScope ns) {
    }

    /**
     * Constructor declarations have their own pair of overloads, apart from the method and
     * function declaration callbacks.
     */
    public void visit(ConstructorDeclaration exp, GlobalScope gs) {
    }

    public void visit(ConstructorDeclaration exp, NamespaceScope ns) {
    }

    public void visit(ForStatement exp, GlobalScope gs) {
    }

    public void visit(ForEachStatement exp, GlobalScope gs) {
    }

    public void visit(SwitchStatement exp, GlobalScope gs) {
    }

    /**
     * Type references take a TypeScope, although the parameter is named gs; TypeParameter is the
     * only other node class paired with that scope class.
     */
    public void visit(TypeReference exp, TypeScope gs) {
    }

    /**
     * CaseClause is separate from SwitchStatement, so overriding the switch callback does not
     * cover its clauses.
     */
    public void visit(CaseClause exp, GlobalScope gs) {
    }

    public void visit(BreakStatement exp, GlobalScope gs) {
    }

    public void visit(ContinueStatement exp, GlobalScope gs) {
    }

    public void visit(ReturnStatement exp, GlobalScope gs) {
    }

    /**
     * The node parameter is named g here; the name changes nothing for callers or for subclasses
     * that override this method.
     */
    public void visit(ThrowStatement g, GlobalScope gs) {
    }

    /**
     * Parameter declarations come in both scope forms.
     */
    public void visit(ParameterDeclaration exp, GlobalScope gs) {
    }

    public void visit(ParameterDeclaration exp, NamespaceScope ns) {
    }

    public void visit(TryStatement exp, GlobalScope gs) {
    }

    /**
     * Variable declarations come in both scope forms; the NamespaceScope variant follows.
     */
    public void visit(VariableDeclaration exp, GlobalScope gs) {
    }

    public void visit(VariableDeclaration exp, NamespaceScope ns) {
    }

    /**
     * CatchClause and FinallyClause are overloads separate from TryStatement's, each with its own
     * empty default, so overriding one leaves the others doing nothing.
     */
    public void visit(CatchClause exp, GlobalScope gs) {
    }

    public void visit(FinallyClause exp, GlobalScope gs) {
    }

    /**
     * Blocks have their own callback, apart from ExpressionStatement and EmptyStatement.
     */
    public void visit(BlockStatement exp, GlobalScope gs) {
    }

    public void visit(ExpressionStatement exp, GlobalScope gs) {
    }

    public void visit(EmptyStatement exp, GlobalScope gs) {
    }

    /**
     * Constant declarations are distinct from variable and field declarations and come in both
     * scope forms.
     */
    public void visit(ConstantDeclaration exp, GlobalScope gs) {
    }

    public void visit(ConstantDeclaration exp, NamespaceScope ns) {
    }

    /**
     * OptionValue, like OptionDeclaration, is offered only with an OuterScope.
     */
    public void visit(OptionValue exp, OuterScope os) {
    }

    public void visit(FunctionDeclaration exp, GlobalScope gs) {
    }

    public void visit(FunctionDeclaration exp, NamespaceScope ns) {
    }

    /**
     * TypeParameter takes a TypeScope, the same pairing as TypeReference; the parameter name gs
     * does not reflect its class.
     */
    public void visit(TypeParameter exp, TypeScope gs) {
    }

    /**
     * Struct, union, typedef and record declarations each come in GlobalScope and NamespaceScope
     * forms.
     */
    public void visit(StructDeclaration exp, GlobalScope gs) {
    }

    public void visit(StructDeclaration exp, NamespaceScope ns) {
    }

    /**
     * UsingDirective is offered only with a NamespaceScope.
     */
    public void visit(UsingDirective exp, NamespaceScope ns) {
    }

    public void visit(LabeledStatement exp, GlobalScope gs) {
    }

    public void visit(UnionDeclaration exp, GlobalScope gs) {
    }

    public void visit(UnionDeclaration exp, NamespaceScope ns) {
    }

    public void visit(TypedefDeclaration exp, GlobalScope gs) {
    }

    public void visit(TypedefDeclaration exp, NamespaceScope ns) {
    }

    /**
     * GotoStatement and LabeledStatement are separate overloads from LabelDeclaration, which alone
     * among these also has a NamespaceScope form.
     */
    public void visit(GotoStatement exp, GlobalScope gs) {
    }

    public void visit(YieldStatement exp, GlobalScope gs) {
    }

    public void visit(AssertStatement exp, GlobalScope gs) {
    }

    public void visit(SynchronizedStatement exp, GlobalScope gs) {
    }

    /**
     * Property declarations and their accessor declarations, further down, are separate pairs of
     * overloads.
     */
    public void visit(PropertyDeclaration exp, GlobalScope gs) {
    }

    public void visit(PropertyDeclaration exp, NamespaceScope ns) {
    }

    /**
     * IncrementExpression and DecrementExpression have callbacks apart from UnaryExpression's, so
     * code that handles them together must override all three.
     */
    public void visit(IncrementExpression exp, GlobalScope gs) {
    }

    /**
     * Event declarations take parameter g in both scope forms; only the parameter types matter to
     * overriding.
     */
    public void visit(EventDeclaration g, GlobalScope gs) {
    }

    public void visit(EventDeclaration g, NamespaceScope ns) {
    }

    public void visit(DecrementExpression exp, GlobalScope gs) {
    }

    /**
     * Delegate declarations come in both scope forms.
     */
    public void visit(DelegateDeclaration exp, GlobalScope gs) {
    }

    public void visit(DelegateDeclaration exp, NamespaceScope ns) {
    }

    public void visit(ModuleDeclaration exp, GlobalScope gs) {
    }

    public void visit(ModuleDeclaration exp, NamespaceScope ns) {
    }

    /**
     * CompoundAssignment is an overload separate from AssignmentExpression, so overriding the
     * assignment callback does not cover it.
     */
    public void visit(CompoundAssignment exp, GlobalScope gs) {
    }

    /**
     * StringLiteral has its own overload apart from LiteralExpression's; which one runs follows
     * the declared type of the argument, not the runtime class of the node.
     */
    public void visit(StringLiteral exp, GlobalScope gs) {
    }

    public void visit(RecordDeclaration g, GlobalScope gs) {
    }

    public void visit(RecordDeclaration g, NamespaceScope ns) {
    }

    public void visit(TraitDeclaration exp, GlobalScope gs) {
    }

    public void visit(TraitDeclaration exp, NamespaceScope ns) {
    }

    /**
     * NumberLiteral, BooleanLiteral, NullLiteral and CharLiteral each have their own overload as
     * well.
     */
    public void visit(NumberLiteral exp, GlobalScope gs) {
    }

    public void visit(LabelDeclaration exp, GlobalScope gs) {
    }

    public void visit(LabelDeclaration exp, NamespaceScope ns) {
    }

    /**
     * Generic declarations come in both scope forms.
     */
    public void visit(GenericDeclaration exp, GlobalScope gs) {
    }

    public void visit(GenericDeclaration exp, NamespaceScope ns) {
    }

    public void visit(BooleanLiteral exp, GlobalScope gs) {
    }

    /**
     * Extern, alias, macro, operator and indexer declarations each have a pair of overloads, one
     * per scope class.
     */
    public void visit(ExternDeclaration exp, GlobalScope gs) {
    }

    public void visit(ExternDeclaration exp, NamespaceScope ns) {
    }

    public void visit(AliasDeclaration exp, GlobalScope gs) {
    }

    public void visit(AliasDeclaration exp, NamespaceScope ns) {
    }

    public void visit(NullLiteral exp, GlobalScope gs) {
    }

    public void visit(MacroDeclaration exp, GlobalScope gs) {
    }

    public void visit(MacroDeclaration exp, NamespaceScope ns) {
    }

    public void visit(OperatorDeclaration exp, GlobalScope gs) {
    }

    public void visit(OperatorDeclaration exp, NamespaceScope ns) {
    }

    public void visit(CharLiteral exp, GlobalScope gs) {
    }

    public void visit(IndexerDeclaration exp, GlobalScope gs) {
    }

    public void visit(IndexerDeclaration exp, NamespaceScope ns) {
    }

    /**
     * ArrayAccess is separate from IndexAccess above, so the two can be handled differently or
     * must both be overridden to be handled alike.
     */
    public void visit(ArrayAccess exp, GlobalScope gs) {
    }

    /**
     * Accessor declarations take parameter g in both scope forms.
     */
    public void visit(AccessorDeclaration g, GlobalScope gs) {
    }

    public void visit(AccessorDeclaration g, NamespaceScope ns) {
    }

    public void visit(TupleExpression exp, GlobalScope gs) {
    }

    /**
     * Initializer blocks come in both scope forms.
     */
    public void visit(InitializerBlock exp, GlobalScope gs) {
    }

    public void visit(InitializerBlock exp, NamespaceScope ns) {
    }

    public void visit(RangeExpression exp, GlobalScope gs) {
    }

    public void visit(SizeOfExpression exp, GlobalScope gs) {
    }

    /**
     * LocalFunction has a NamespaceScope form as well as a GlobalScope one.
     */
    public void visit(LocalFunction exp, GlobalScope gs) {
    }

    public void visit(LocalFunction exp, NamespaceScope ns) {
    }

    public void visit(TypeOfExpression exp, GlobalScope gs) {
    }

    /**
     * LambdaExpression is the only expression class with a NamespaceScope overload besides its
     * GlobalScope one.
     */
    public void visit(LambdaExpression exp, GlobalScope gs) {
    }

    public void visit(LambdaExpression exp, NamespaceScope ns) {
    }

    public void visit(DefaultExpression exp, GlobalScope gs) {
    }

    public void visit(CommaExpression exp, GlobalScope gs) {
    }

    /**
     * Last visit overload; its matching check is the last shouldVisit below.
     */
    public void visit(ComprehensionExpression exp, GlobalScope gs) {
    }

    /**
     * Both arguments are ignored and the result is a constant; nothing in this class reads these
     * checks, so what a false answer changes is up to the caller.
     */
    public boolean shouldVisit(ImportDeclaration exp, NamespaceScope ns) {
        // Because the default is true, a subclass that overrides only visit methods filters
        // nothing out.
        return true;
    }

    /**
     * A subclass can override this check alone to return false for chosen nodes while keeping the
     * empty visit, or override both; neither method calls the other.
     */
    public boolean shouldVisit(BinaryExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(UnaryExpression exp, GlobalScope gs) {
        return true;
    }

    /**
     * Overriding only one of the two ClassDeclaration checks leaves class declarations met with
     * the other scope class answered with true.
     */
    public boolean shouldVisit(ClassDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ClassDeclaration exp, NamespaceScope ns) {
        return true;
    }

    /**
     * Matches the OuterScope-only option declaration callback.
     */
    public boolean shouldVisit(OptionDeclaration exp, OuterScope os) {
        return true;
    }

    public boolean shouldVisit(AssignmentExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(CallExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(MemberAccess exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(IndexAccess exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(CastExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ConditionalExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(PackageDeclaration exp, NamespaceScope ns) {
        return true;
    }

    /**
     * Parameter named g, as in the matching visit.
     */
    public boolean shouldVisit(LiteralExpression g, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(Annotation exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(Annotation exp, NamespaceScope ns) {
        return true;
    }

    /**
     * Third Annotation check, for the OuterScope form, so Annotation has three checks just as it
     * has three callbacks.
     */
    public boolean shouldVisit(Annotation exp, OuterScope os) {
        return true;
    }

    public boolean shouldVisit(IdentifierExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(InterfaceDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(InterfaceDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(NewExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ArrayInitializer exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ThisExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(EnumDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(EnumDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(SuperExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(EnumConstant exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(EnumConstant exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(InstanceOfExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ParenthesizedExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(FieldDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(FieldDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(IfStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(WhileStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(MethodDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(MethodDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(DoStatement exp, GlobalScope gs) {
        return true;
    }

    /**
     * NamespaceDeclaration check, offered only with a NamespaceScope like its callback.
     */
    public boolean shouldVisit(NamespaceDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(ConstructorDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ConstructorDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(ForStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ForEachStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(SwitchStatement exp, GlobalScope gs) {
        return true;
    }

    /**
     * TypeScope check matching the TypeReference callback; the parameter is again named gs.
     */
    public boolean shouldVisit(TypeReference exp, TypeScope gs) {
        return true;
    }

    public boolean shouldVisit(CaseClause exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(BreakStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ContinueStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ReturnStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ThrowStatement g, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ParameterDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ParameterDeclaration exp, NamespaceScope ns) {
        return true;
    }

    /**
     * A check on TryStatement does not answer for its catch and finally clauses, which have their
     * own checks below.
     */
    public boolean shouldVisit(TryStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(VariableDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(VariableDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(CatchClause exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(FinallyClause exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(BlockStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ExpressionStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(EmptyStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ConstantDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ConstantDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(OptionValue exp, OuterScope os) {
        return true;
    }

    public boolean shouldVisit(FunctionDeclaration exp, GlobalScope gs) {
        return true;
    }

    /**
     * The node parameter is named n here while the matching visit uses exp; parameter names take
     * no part in overriding, so a subclass may use either.
     */
    public boolean shouldVisit(FunctionDeclaration n, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(TypeParameter exp, TypeScope gs) {
        return true;
    }

    public boolean shouldVisit(StructDeclaration exp, GlobalScope gs) {
        return true;
    }

    /**
     * Named n as well; the parameter types still match the NamespaceScope StructDeclaration
     * callback.
     */
    public boolean shouldVisit(StructDeclaration n, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(UsingDirective exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(LabeledStatement exp, GlobalScope gs) {
        return true;
    }

    /**
     * Named n for the GlobalScope union check, while the NamespaceScope one that follows uses exp.
     */
    public boolean shouldVisit(UnionDeclaration n, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(UnionDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(TypedefDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(TypedefDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(GotoStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(YieldStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(AssertStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(SynchronizedStatement exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(PropertyDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(PropertyDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(IncrementExpression exp, GlobalScope gs) {
        return true;
    }

    /**
     * Event declaration checks, one per scope class, with the node parameter named g.
     */
    public boolean shouldVisit(EventDeclaration g, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(EventDeclaration g, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(DecrementExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(DelegateDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(DelegateDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(ModuleDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ModuleDeclaration exp, NamespaceScope ns) {
        return true;
    }

    /**
     * CompoundAssignment check, separate from the AssignmentExpression check above.
     */
    public boolean shouldVisit(CompoundAssignment exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(StringLiteral exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(RecordDeclaration g, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(RecordDeclaration g, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(TraitDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(TraitDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(NumberLiteral exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(LabelDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(LabelDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(GenericDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(GenericDeclaration exp, NamespaceScope ns) {
        return true;
    }

    /**
     * Literal classes each have their own check; returning false for LiteralExpression says
     * nothing about StringLiteral, NumberLiteral, BooleanLiteral, NullLiteral or CharLiteral
     * calls, which use their own overloads.
     */
    public boolean shouldVisit(BooleanLiteral exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ExternDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(ExternDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(AliasDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(AliasDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(NullLiteral exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(MacroDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(MacroDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(OperatorDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(OperatorDeclaration exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(CharLiteral exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(IndexerDeclaration exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(IndexerDeclaration exp, NamespaceScope ns) {
        return true;
    }

    /**
     * ArrayAccess check, independent of the IndexAccess one.
     */
    public boolean shouldVisit(ArrayAccess exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(AccessorDeclaration g, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(AccessorDeclaration g, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(TupleExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(InitializerBlock exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(InitializerBlock exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(RangeExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(SizeOfExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(LocalFunction exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(LocalFunction exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(TypeOfExpression exp, GlobalScope gs) {
        return true;
    }

    /**
     * Lambda expressions have checks for both scope classes, matching their two callbacks.
     */
    public boolean shouldVisit(LambdaExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(LambdaExpression exp, NamespaceScope ns) {
        return true;
    }

    public boolean shouldVisit(DefaultExpression exp, GlobalScope gs) {
        return true;
    }

    public boolean shouldVisit(CommaExpression exp, GlobalScope gs) {
        return true;
    }

    /**
     * Last check, matching the final visit overload; adding another node and scope pairing means
     * adding both a visit and a shouldVisit overload so that the two lists stay aligned.
     */
    public boolean shouldVisit(ComprehensionExpression exp, GlobalScope gs) {
        return true;
    }
}
