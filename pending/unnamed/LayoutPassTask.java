/*
 * Runs one of three layout steps for a LayoutOwner, picked by opcode, and returns Unit. Opcode 0
 * makes one call on the owner's node state. Opcode 1 wraps j().M0().d() in bookkeeping over the
 * root's children: fields are reset before the call, coordinator flags are forced on during it and
 * restored after it, and saved values are then compared to pick children for follow-up calls. Any
 * other opcode places the owner's coordinator through a placement scope.
 */
package unnamed;

import java.util.Collection;
import kotlin.Unit;

public final class LayoutPassTask implements Action {
    public LayoutPassTask(final LayoutOwner layoutOwner, final byte opcode) {
        this.opcode = opcode;
        this.owner = layoutOwner;
    }

    public final byte opcode;
    public final LayoutOwner owner;

    @Override
    public final Object invoke() {
        final byte opcode = this.opcode;
        NodeSet set = null;
        Unit unit = Unit.INSTANCE;
        LayoutOwner owner = this.owner;
        switch (opcode) {
            case 0: {
                owner.f.a().D(owner.B);
                return unit;
            }

            case 1: {
                final NodeLayoutState state = owner.f;
                state.i = 0;
                final LayoutNode2 root = state.a;
                final NodeList nodes = root.A();
                final Object[] content = nodes.a;
                int elementsCount = nodes.c;
                // Before the call, each child's i moves into h and i becomes Integer.MAX_VALUE, so
                // the later comparison against w() sees the value from before the call.
                for (int i = 0; i < elementsCount; i++) {
                    final LayoutNode2 layoutNode = (LayoutNode2) content[i];
                    final LayoutOwner layoutOwner = layoutNode.H.p;
                    layoutOwner.h = layoutOwner.i;
                    layoutOwner.i = Integer.MAX_VALUE;
                    layoutOwner.t = false;
                    if (layoutOwner.l == LayoutState.InLayoutBlock) {
                        layoutOwner.l = LayoutState.NotUsed;
                    }
                }
                final NodeList nodes2 = root.A();
                final Object[] content2 = nodes2.a;
                int elementsCount2 = nodes2.c;
                // Every x.d is cleared here and copied into x.e at the end, so e holds whatever
                // was set on d during the call.
                for (int i = 0; i < elementsCount2; i++) {
                    ((LayoutNode2) content2[i]).H.p.x.d = false;
                }
                // Children whose coordinator flag o is already true are collected into a lazily
                // created NodeSet, then every child's flag is set to the current j().o.
                if (owner.j().o) {
                    final Collection children = root.n();
                    int count = children.size();
                    for (int i = 0; i < count; i++) {
                        final LayoutNode2 layoutNode2 = (LayoutNode2) ((NodeCollection) children).get(i);
                        if (((ChainCoordinator) layoutNode2.G.e).o) {
                            if (set == null) set = new NodeSet();
                            set.b(layoutNode2);
                        }
                        ((ChainCoordinator) layoutNode2.G.e).o = owner.j().o;
                    }
                }
                owner.j().M0().d();
                // Restores the flags: set members get true and all others get false. For example,
                // A true and B false before the call are both true during it, then A true and B
                // false again.
                if (owner.j().o) {
                    final Collection children = root.n();
                    int count = children.size();
                    for (int i = 0; i < count; i++) {
                        final LayoutNode2 layoutNode2 = (LayoutNode2) ((NodeCollection) children).get(i);
                        boolean z = false;
                        if (set != null) {
                            z = set.f(layoutNode2);
                        }
                        ((ChainCoordinator) layoutNode2.G.e).o = z;
                    }
                }
                final NodeList nodes3 = root.A();
                final Object[] content3 = nodes3.a;
                int elementsCount3 = nodes3.c;
                for (int i = 0; i < elementsCount3; i++) {
                    final LayoutNode2 layoutNode3 = (LayoutNode2) content3[i];
                    final NodeLayoutState state2 = layoutNode3.H;
                    // Each child whose w() no longer equals the h saved before the call makes the
                    // root run P() and then D(), so several changed children repeat both calls.
                    if (state2.p.h != layoutNode3.w()) {
                        root.P();
                        root.D();
                        // When w() is Integer.MAX_VALUE, q gets x0(false) if c is set or
                        // StreamUtils.M holds, with getClass failing on a null q; p then gets
                        // y0().
                        if (layoutNode3.w() == Integer.MAX_VALUE) {
                            if (state2.c || StreamUtils.M(layoutNode3)) {
                                LookaheadLayoutOwner lookahead = state2.q;
                                lookahead.getClass();
                                lookahead.x0(false);
                            }
                            state2.p.y0();
                        }
                    }
                }
                final NodeList nodes4 = root.A();
                final Object[] content4 = nodes4.a;
                int elementsCount4 = nodes4.c;
                for (int i = 0; i < elementsCount4; i++) {
                    final MeasureState state3 = ((LayoutNode2) content4[i]).H.p.x;
                    state3.e = state3.d;
                }
                return unit;
            }

            default: {
                final NodeLayoutState state4 = owner.f;
                ParentCoordinator parent = state4.a().y;
                MeasureResult placementScope;
                // The scope is the parent coordinator's p when y is non-null, otherwise the one
                // from the owner view reached through LayoutNodeOwners.a.
                if (parent != null) {
                    placementScope = parent.p;
                } else {
                    placementScope = ((OwnerView) LayoutNodeOwners.a(state4.a)).getPlacementScope();
                }
                final Action2 placeBlock = owner.G;
                // Both branches call i on the scope before m0 and pass the same offset and
                // z-index; they differ only in passing null or the non-null place block.
                if (placeBlock == null) {
                    MeasureScope coordinator = state4.a();
                    final long offset = owner.H;
                    final float zIndex = owner.I;
                    placementScope.i(coordinator);
                    coordinator.m0(OffsetMath.c(offset, coordinator.e), zIndex, null);
                } else {
                    MeasureScope coordinator = state4.a();
                    final long offset = owner.H;
                    final float zIndex = owner.I;
                    placementScope.i(coordinator);
                    coordinator.m0(OffsetMath.c(offset, coordinator.e), zIndex, placeBlock);
                }
                return unit;
            }
        }
    }
}
