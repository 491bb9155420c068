/*
 * Builds a large graph of llc holders in the three-argument constructor and hands parts of it out
 * through the twelve methods of four interfaces. Fields are filled mostly from fields set before
 * them: inline, then in v(), inline again, then in m, n, o, p, q, A, r, s, t, u, w, x, y and z in
 * exactly that order, since each step reads fields an earlier one wrote. Where two holders need
 * each other, a holder made with new lkw() is passed to its users first and paired later, through
 * lkw.b, with the holder built from them. The accessors read the finished fields to return values,
 * keyed maps or an ExecutorService.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorker;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Implements ggy, hem, lkj and lks through the overrides a() to l() at the bottom. Most of them
 * read fields that are only assigned once the constructor has run through every setup step. An
 * object that is handed this component while the constructor is still running therefore sees null
 * in every field not yet reached.
 */
public final class GnpComponent2 implements ggy, hem, lkj, lks {
    /**
     * Y is set to ProviderHolder3.a in the constructor before v() runs. The constructor copies it
     * into Z, v() uses it as the first input of ah, and p() passes it into o. Changing what Y
     * holds therefore affects all three.
     */
    private llc Y;
    private llc ap;
    private llc aQ;
    private llc aq;
    private llc aw;
    private llc ay;
    /**
     * The public holders a to F are written at different stages: a to d early in the constructor,
     * e to g in v(), h to l in o(), m to p in p(), q and r in q(), s in A(), t and u in r(), v to
     * x in s(), and y to F at the very end of the constructor. h() casts the value a yields to
     * ExecutorService.
     */
    public llc a;
    public llc b;
    public llc c;
    public llc d;
    public llc e;
    public llc f;
    public llc g;
    public llc h;
    public llc i;
    public llc j;
    public llc k;
    public llc l;
    public llc m;
    public llc n;
    public llc o;
    public llc p;
    public llc q;
    public llc r;
    public llc s;
    public llc t;
    public llc u;
    public llc v;
    public llc w;
    public llc x;
    public llc y;
    public llc z;
    public llc A;
    public llc B;
    public llc C;
    public llc D;
    public llc E;
    public llc F;
    /**
     * The HeartbeatStorage passed to the constructor. K is built from it with lkq, so it reaches
     * most factories below. i() casts its field a to Context, both for the
     * NotificationChannelManager and for the kby.a call.
     */
    public final HeartbeatStorage H;
    private llc I;
    private llc J;
    private llc K;
    private llc L;
    private llc M;
    private llc N;
    private llc O;
    private llc P;
    private llc Q;
    private llc R;
    private llc S;
    private llc T;
    private llc U;
    private llc V;
    private llc W;
    private llc X;
    private llc Z;
    private llc aa;
    private llc ab;
    private llc ac;
    private llc ad;
    private llc ae;
    private llc af;
    private llc ag;
    private llc ah;
    private llc ai;
    private llc aj;
    private llc ak;
    private llc al;
    private llc am;
    private llc an;
    private llc ao;
    private llc ar;
    private llc as;
    private llc at;
    private llc au;
    private llc av;
    private llc ax;
    private llc az;
    private llc aA;
    private llc aB;
    private llc aC;
    private llc aD;
    private llc aE;
    private llc aF;
    private llc aG;
    private llc aH;
    private llc aI;
    private llc aJ;
    private llc aK;
    private llc aL;
    private llc aM;
    private llc aN;
    private llc aO;
    private llc aP;
    private llc aR;
    private llc aS;
    private llc aT;
    private llc aU;
    private llc aV;
    private llc aW;
    private llc aX;
    private llc aY;
    private llc aZ;
    private llc ba;
    private llc bb;
    private llc bc;
    private llc bd;
    private llc be;
    private llc bf;
    private llc bg;
    private llc bh;
    private llc bi;
    private llc bj;
    private llc bk;
    private llc bl;
    private llc bm;
    private llc bn;
    private llc bo;
    private llc bp;
    private llc bq;
    private llc br;
    private llc bs;
    private llc bt;
    private llc bu;
    private llc bv;
    private llc bw;
    private llc bx;
    private llc by;
    private llc bz;
    private llc bA;
    private llc bB;
    private llc bC;
    private llc bD;
    private llc bE;
    private llc bF;
    private llc bG;
    private llc bH;
    private llc bI;
    private llc bJ;
    private llc bK;
    private llc bL;
    private llc bM;
    private llc bN;
    private llc bO;
    private llc bP;
    private llc bQ;
    private llc bR;
    private llc bS;
    private llc bT;
    private llc bU;
    private llc bV;
    private llc bW;
    private llc bX;
    private llc bY;
    private llc bZ;
    private llc ca;
    private llc cb;
    private llc cc;
    private llc cd;
    private llc ce;
    private llc cf;
    private llc cg;
    private llc ch;
    private llc ci;
    private llc cj;
    private llc ck;
    private llc cl;
    private llc cm;
    private llc cn;
    private llc co;
    private llc cp;
    private llc cq;
    private llc cr;
    private llc cs;
    private llc ct;
    private llc cu;
    private llc cv;
    private llc cw;
    private llc cx;
    private llc cy;
    private llc cz;
    private llc cA;
    private llc cB;
    private llc cC;
    private llc cD;
    private llc cE;
    private llc cF;
    private llc cG;
    private llc cH;
    private llc cI;
    private llc cJ;
    private llc cK;
    private llc cL;
    private llc cM;
    private llc cN;
    private llc cO;
    private llc cP;
    private llc cQ;
    private llc cR;
    private llc cS;
    private llc cT;
    private llc cU;
    private llc cV;
    private llc cW;
    private llc cX;
    private llc cY;
    private llc cZ;
    private llc da;
    private llc db;
    private llc dc;
    private llc dd;
    private llc de;
    private llc df;
    private llc dg;
    private llc dh;
    private llc di;
    private llc dj;
    private llc dk;
    private llc dl;
    private llc dm;
    private llc dn;
    private llc do__2;
    private llc dp;
    private llc dq;
    private llc dr;
    private llc ds;
    private llc dt;
    private llc du;
    private llc dv;
    private llc dw;
    private llc dx;
    private llc dy;
    private llc dz;
    private llc dA;
    private llc dB;
    private llc dC;
    private llc dD;
    private llc dE;
    private llc dF;
    private llc dG;
    private llc dH;
    private llc dI;
    private llc dJ;
    private llc dK;
    private llc dL;
    private llc dM;
    private llc dN;
    private llc dO;
    private llc dP;
    private llc dQ;
    private llc dR;
    private llc dS;
    private llc dT;
    private llc dU;
    private llc dV;
    private llc dW;
    private llc dX;
    private llc dY;
    private llc dZ;
    private llc ea;
    private llc eb;
    private llc ec;
    private llc ed;
    private llc ee;
    private llc ef;
    private llc eg;
    private llc eh;
    private llc ei;
    private llc ej;
    private llc ek;
    private llc el;
    private llc em;
    private llc en;
    private llc eo;
    private llc ep;
    private llc eq;
    private llc er;
    private llc es;
    private llc et;
    private llc eu;
    private llc ev;
    private llc ew;
    private llc ex;
    private llc ey;
    private llc ez;
    private llc eA;
    private llc eB;
    private llc eC;
    private llc eD;
    private llc eE;
    private llc eF;
    private llc eG;
    private llc eH;
    private llc eI;
    private llc eJ;
    private llc eK;
    private llc eL;
    private llc eM;
    private llc eN;
    private llc eO;
    private llc eP;
    private llc eQ;
    private llc eR;
    private llc eS;
    private llc eT;
    private llc eU;
    private llc eV;
    private llc eW;
    private llc eX;
    private llc eY;
    private llc eZ;
    private llc fa;
    private llc fb;
    private llc fc;
    private llc fd;
    private llc fe;
    private llc ff;
    private llc fg;
    private llc fh;
    private llc fi;
    private llc fj;
    private llc fk;
    private llc fl;
    private llc fm;
    private llc fn;
    private llc fo;
    private llc fp;
    private llc fq;
    private llc fr;
    private llc fs;
    private llc ft;
    private llc fu;
    private llc fv;
    private llc fw;
    private llc fx;
    private llc fy;
    private llc fz;
    private llc fA;
    private llc fB;
    private llc fC;
    private llc fD;
    private llc fE;
    private llc fF;
    private llc fG;
    private llc fH;
    private llc fI;
    private llc fJ;
    private llc fK;
    private llc fL;
    private llc fM;
    private llc fN;
    private llc fO;
    private llc fP;
    private llc fQ;
    private llc fR;
    private llc fS;
    private llc fT;
    private llc fU;
    private llc fV;
    private llc fW;
    private llc fX;
    private llc fY;
    private llc fZ;
    private llc ga;
    private llc gb;
    private llc gc;
    private llc gd;
    private llc ge;
    private llc gf;
    private llc gg;
    private llc gh;
    private llc gi;
    private llc gj;
    private llc gk;
    private llc gl;
    private llc gm;
    private llc gn;
    private llc go;
    private llc gp;
    private llc gq;
    private llc gr;
    private llc gs;
    private llc gt;
    private llc gu;
    private llc gv;
    private llc gw;
    private llc gx;
    private llc gy;
    private llc gz;
    private llc gA;
    private llc gB;
    private llc gC;
    private llc gD;
    private llc gE;
    private llc gF;
    private llc gG;
    private llc gH;
    private llc gI;
    private llc gJ;
    private llc gK;
    private llc gL;
    private llc gM;
    private llc gN;
    private llc gO;
    private llc gP;
    private llc gQ;
    private llc gR;
    private llc gS;
    private llc gT;
    private llc gU;
    private llc gV;
    private llc gW;
    private llc gX;
    private llc gY;
    private llc gZ;
    private llc ha;
    private llc hb;
    private llc hc;
    private llc hd;
    private llc he;
    private llc hf;
    private llc hg;
    private llc hh;
    private llc hi;
    private llc hj;
    private llc hk;
    private llc hl;
    private llc hm;
    private llc hn;
    private llc ho;
    private llc hp;
    private llc hq;
    private llc hr;
    private llc hs;
    private llc ht;
    private llc hu;
    private llc hv;
    private llc hw;
    private llc hx;
    private llc hy;
    private llc hz;
    private llc hA;
    private llc hB;
    private llc hC;
    private llc hD;
    private llc hE;
    private llc hF;
    private llc hG;
    private llc hH;
    private llc hI;
    private llc hJ;
    private llc hK;
    private llc hL;
    private llc hM;
    private llc hN;
    private llc hO;
    private llc hP;
    private llc hQ;
    private llc hR;
    private llc hS;
    private llc hT;
    private llc hU;
    private llc hV;
    private llc hW;
    private llc hX;
    private llc hY;
    private llc hZ;
    private llc ia;
    private llc ib;
    private llc ic;
    private llc id;
    private llc ie;
    private llc if__2;
    private llc ig;
    private llc ih;
    private llc ii;
    private llc ij;
    private llc ik;
    private llc il;
    private llc im;
    private llc in;
    private llc io;
    private llc ip;
    private llc iq;
    private llc ir;
    private llc is;
    private llc it;
    private llc iu;
    private llc iv;
    private llc iw;
    private llc ix;
    private llc iy;
    private llc iz;
    private llc iA;
    private llc iB;
    private llc iC;
    private llc iD;
    private llc iE;
    private llc iF;
    private llc iG;
    private llc iH;
    private llc iI;
    private llc iJ;
    private llc iK;
    private llc iL;
    private llc iM;
    private llc iN;
    private llc iO;
    private llc iP;
    private llc iQ;
    private llc iR;
    private llc iS;
    private llc iT;
    private llc iU;
    private llc iV;
    private llc iW;
    private llc iX;
    private llc iY;
    private llc iZ;
    private llc ja;
    private llc jb;
    private llc jc;
    private llc jd;
    private llc je;
    private llc jf;
    private llc jg;
    private llc jh;
    private llc ji;
    private llc jj;
    private llc jk;
    private llc jl;
    private llc jm;
    private llc jn;
    private llc jo;
    private llc jp;
    private llc jq;
    private llc jr;
    private llc js;
    private llc jt;
    private llc ju;
    private llc jv;
    private llc jw;
    private llc jx;
    private llc jy;
    private llc jz;
    private llc jA;
    private llc jB;
    private llc jC;
    private llc jD;
    private llc jE;
    private llc jF;
    private llc jG;
    private llc jH;
    private llc jI;
    private llc jJ;
    private llc jK;
    private llc jL;
    private llc jM;
    private llc jN;
    private llc jO;
    private llc jP;
    private llc jQ;
    private llc jR;
    private llc jS;
    private llc jT;
    private llc jU;
    private llc jV;
    private llc jW;
    private llc jX;
    private llc jY;
    private llc jZ;
    private llc ka;
    private llc kb;
    private llc kc;
    private llc kd;
    private llc ke;
    private llc kf;
    private llc kg;
    /**
     * Set to this as the constructor's first step and never changed. l() passes it to every
     * PersistedInstallationStore it creates, so each store receives this same component.
     */
    public final GnpComponent2 G;

    // Not usable; instances come from the parameterized constructor.
    public GnpComponent2() {
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    /**
     * Builds the whole graph. Every assignment passes fields as arguments, and Java leaves a field
     * null until it is assigned. Moving a line, or a setup call, above the point where one of its
     * inputs is set therefore passes null into that factory instead of failing to compile.
     */
    public GnpComponent2(HeartbeatStorage gwg1, IdUtils fuv, IdUtils fuv1) {
        G = this;
        H = gwg1;
        gfq a = new gfq(0);
        I = new OptionalValueProvider(a, 1, null);
        J = lkx.d(new ModuleFactory(I, 0));
        // K is built from the constructor's HeartbeatStorage and is the single most repeated input
        // below, so it has to exist before the first factory that takes it.
        K = new lkq(gwg1, 0);
        L = ProviderHolder3.a;
        // The assignment expression stores public a and keeps it in llc1, so M can be built from
        // it at once. h() reads this same field a.
        llc llc1 = this.a = lkx.d(new ProviderSwitch(L, 19));
        M = new ghj(llc1, 1);
        N = lkx.d(new gkh(K, M, 4));
        O = lkx.d(new gkh(K, M, 3));
        P = new gmw(O, 1);
        llc llc2 = K;
        llc llc3 = J;
        // Q and R need only K and J, and S needs only J, so T can be assembled here from K, Q, R
        // and S. T then becomes an input to a large number of later factories in every setup step.
        Q = new kbz(llc2, llc3);
        R = new NotificationChannelManagerProvider(llc2);
        S = new gun(llc3, 1);
        T = new kcb(llc2, Q, R, S);
        U = ProviderHolder3.a;
        V = new gke(U, 1);
        W = lkx.d(V);
        X = lkx.d(new fpl(K, T, W, 19));
        Y = ProviderHolder3.a;
        // b is wrapped with llg.b rather than lkx.d, like is, iw, iy and the other gvg and gvh
        // holders later on. A field keeps the wrapper it is given here wherever it is passed.
        this.b = llg.b(new gfq(1));
        Z = Y;
        llc llc4 = this.c = lkx.d(new ProviderSwitch(Z, 20));
        aa = new ghj(llc4, 0);
        ab = new ghk(aa, 0);
        llc b = this.b;
        // The trailing cast null, together with the int 18, only selects which fpl constructor
        // overload Java calls; the casts to mkp on the other arguments serve the same overload
        // choice. The same pattern repeats throughout for fvb, fya, fxm, fok, fqa, fqr, fyi, fzm
        // and gqx.
        ac = new fpl((mkp) K, (mkp) b, (mkp) ab, 18, (float[][][]) null);
        this.d = lkx.d(ac);
        // v() has to run exactly here. It reads K, M, N, P, T, X, Y, a and d, all set above, and
        // it sets ay, ag, ap, av, ah, ar, ak, ai, e and g, which the following lines read.
        v();
        // Locals such as ay, ag, ap and av copy the field of the same name at this moment. A field
        // that is still null when its local copy is taken stays null in that copy, even if the
        // field is assigned later.
        llc ay = this.ay;
        az = new OptionalValueProvider(ay, 1, null);
        llc ag = this.ag;
        aA = new gai(az, ag);
        aB = new OptionalValueProvider(aA, 1, null);
        aC = ProviderHolder3.a;
        llc ap = this.ap;
        aD = lkx.d(new gke(ap, 5));
        llc av = this.av;
        aE = new goy(aC, av, 0);
        llc ah = this.ah;
        aF = new fnj(ah, av, 14, null);
        aG = new OptionalValueProvider(aF, 1, null);
        llc av1 = this.av;
        aH = new fnj(aA, av1, 17, null);
        aI = new OptionalValueProvider(aH, 1, null);
        lky a1 = llf.a;
        List list = lma.h(4);
        List list1 = lma.h(0);
        // aJ is built from four gfq holders created with 2 to 5 in the first list and none in the
        // second. Across the constructor, the number passed to lma.h equals the count of lma.c or
        // lma.b calls made on that list, so adding an entry means changing both.
        lma.c(new gfq(2), list);
        lma.c(new gfq(3), list);
        lma.c(new gfq(4), list);
        lma.c(new gfq(5), list);
        aJ = new llf(list, list1);
        lky a2 = llf.a;
        // llf.a is passed on both sides of aJ when building aK, which aL and later llc9 take as an
        // input.
        aK = new glu(a2, aJ, a2);
        llc e = this.e;
        llc g = this.g;
        // aL needs e and g from v(), aE, aG and aI built just above, and aK, so it cannot move
        // above v().
        aL = lkx.d(new fya((mkp) K, (mkp) T, (mkp) aE, (mkp) aG, (mkp) aI, (mkp) aK, (mkp) e, (mkp) g, 5, (boolean[]) null));
        aM = lkx.d(new gke(K, 2));
        aN = lkx.d(new fpl((mkp) K, (mkp) aM, (mkp) X, 20, (float[]) null));
        aO = ProviderHolder3.a;
        llc a3 = this.a;
        aP = lkx.d(new gkh(K, a3, 7));
        llc ai = this.ai;
        llc llc5 = K;
        llc g1 = this.g;
        // aQ is built with gkl from eleven holders and, unlike aL and aN beside it, is not wrapped
        // with lkx.d. m() later passes aQ into both dR and the gjv object that is paired with f.
        aQ = new gkl(T, aL, ai, aB, aC, aN, M, aO, llc5, aP, g1);
        aR = new gkf(aM, 0);
        aS = new ggv(llc5);
        List list2 = lma.h(2);
        List list3 = lma.h(0);
        lma.c(new gfq(6), list2);
        lma.c(new gfq(7), list2);
        aT = new llf(list2, list3);
        aU = new ggt(aT);
        // ProviderSwitch is built from a holder and an int, and several fields differ only by that
        // int, such as the ones built over K with 7, 8, 10, 12, 16 and 18. Each call creates a
        // separate ProviderSwitch object.
        aV = lkx.d(new ProviderSwitch(K, 18));
        llc c = this.c;
        aW = lkx.d(new gbf(aV, c, 16, null));
        llc llc6 = K;
        llc av2 = this.av;
        aX = new ggs(aS, aU, aW, aP, llc6, av2);
        llc llc7 = T;
        aY = new ghn(llc7, llc6);
        aZ = new gme(llc6);
        ba = ProviderHolder3.a;
        llc d = this.d;
        // bb combines nine holders, including aX, aY, aZ, d and the ProviderHolder3.a copy in ba,
        // and bc wraps it with lkx.d. bc later goes into dK.
        bb = new fxm((mkp) aX, (mkp) llc7, (mkp) aY, (mkp) d, (mkp) llc6, (mkp) aZ, (mkp) aa, (mkp) av2, (mkp) ba, 3, (short[]) null);
        bc = lkx.d(bb);
        bd = ProviderHolder3.a;
        llc llc8 = T;
        be = new gsu(llc8);
        bf = lkx.d(new gqx(K, llc8, be, 2));
        bg = lkx.d(new gfq(8));
        llc ag1 = this.ag;
        bh = lkx.d(new fvb((mkp) K, (mkp) ag1, (mkp) bg, (mkp) aP, 12, (char[][]) null));
        llc av3 = this.av;
        bi = lkx.d(new gbf(bh, av3, 20));
        llc av4 = this.av;
        bj = lkx.d(new ProviderSwitch(av4, 9));
        // bk feeds dd, dx, dy and dF in this constructor and ei in m(), so it must be set before
        // those lines.
        this.bk = lkx.d(new ProviderSwitch(K, 10));
        llc ak = this.ak;
        bl = new OptionalValueProvider(ak, 1, null);
        llc ar = this.ar;
        bm = lkx.d(new fvb((mkp) bl, (mkp) T, (mkp) aI, (mkp) ar, 13, (byte[][][]) null));
        // bn depends on bm, which depends on bl over ak from v(), and the same bn is passed into
        // bo, bG, bN to bS and bU below.
        this.bn = lkx.d(new fvb((mkp) K, (mkp) T, (mkp) X, (mkp) bm, 14, (byte[]) null));
        bo = lkx.d(new fnj(T, this.bn, 18, null));
        llc d1 = this.d;
        llc av5 = this.av;
        bp = lkx.d(new gbf(d1, av5, 19));
        bq = new gnq(K);
        br = new OptionalValueProvider(bq, 1, null);
        bs = ProviderHolder3.a;
        llc av6 = this.av;
        bt = new goy(bs, av6, 3);
        bu = new goy(ba, av6, 2);
        // bv gathers ten holders, including bp, br, bt and bu built just above, and bw wraps it
        // with aa through gkh.
        bv = new gsq(K, bp, T, aY, aX, aP, br, bt, aZ, bu);
        bw = lkx.d(new gkh(bv, aa, 15));
        bx = new gbf(K, T, 12);
        by = lkx.d(bx);
        bz = lkx.d(new gke(K, 19));
        bA = lkx.d(new gke(K, 20));
        bB = lkx.d(new gqv(K, 0));
        // bC is made with new lkw() because bG below takes it as an input, while the holder later
        // given to lkw.b with bC (llc9) depends on bG through bH, bI, bJ, bK and bL. Without this
        // holder the two could not be built in any order.
        bC = new lkw();
        bD = lkx.d(new ProviderSwitch(K, 12));
        llc c1 = this.c;
        llc a4 = this.a;
        bE = lkx.d(new fpl((mkp) K, (mkp) c1, (mkp) a4, 17, (float[]) null));
        llc b1 = this.b;
        bF = lkx.d(new ProviderSwitch(b1, 13));
        llc b2 = this.b;
        // bG takes ten holders including bC, which is not yet paired here. bG is then passed to
        // many later factories, in this constructor and in m(), n() and r().
        bG = lkx.d(new fyi(K, T, aY, b2, this.bn, bC, bD, by, bE, bF, 0));
        llc b3 = this.b;
        bH = lkx.d(new fpl((mkp) K, (mkp) bG, (mkp) b3, 12, (char[]) null));
        llc a5 = this.a;
        bI = lkx.d(new gbf(bH, a5, 6));
        bJ = lkx.d(new gqx(K, P, bI, 0));
        bK = lkx.d(new fvb((mkp) bz, (mkp) bA, (mkp) bB, (mkp) bJ, 16, (byte[][]) null));
        bL = new OptionalValueProvider(bK, 1, null);
        bM = lkx.d(new ProviderSwitch(K, 8));
        llc ar1 = this.ar;
        llc llc9 = lkx.d(new fxm((mkp) K, (mkp) T, (mkp) bl, (mkp) by, (mkp) bL, (mkp) aK, (mkp) bM, (mkp) aI, (mkp) ar1, 2, (char[]) null));
        // This call pairs bC with llc9 and closes the loop described at bC. The same pattern is
        // used again for co, cs, cQ and cR here, for f in m(), and for io in w().
        lkw.b((lkw) bC, llc9);
        // bN, bO and bP differ only by the fpl int (5, 6 and 7) over the same T, bC and bn. bQ and
        // bS differ only by the fnj int (19 and 20), and all of them end up in bY.
        bN = lkx.d(new fpl((mkp) T, (mkp) bC, (mkp) this.bn, 5, (float[]) null));
        bO = lkx.d(new fpl((mkp) T, (mkp) bC, (mkp) this.bn, 6, (float[]) null));
        bP = lkx.d(new fpl((mkp) T, (mkp) bC, (mkp) this.bn, 7, (float[]) null));
        bQ = lkx.d(new fnj(T, this.bn, 19, null));
        bR = lkx.d(new fpl((mkp) T, (mkp) X, (mkp) this.bn, 8, (float[]) null));
        bS = lkx.d(new fnj(T, this.bn, 20, null));
        bT = ProviderHolder3.a;
        llc ar2 = this.ar;
        bU = lkx.d(new fyi((mkp) T, (mkp) X, (mkp) bC, (mkp) this.bn, (mkp) bm, (mkp) bG, (mkp) bT, (mkp) K, (mkp) aP, (mkp) ar2, 2, (char[]) null));
        llc llc10 = T;
        llc bn = this.bn;
        bV = new gav(llc10, bn);
        bW = new gba(llc10, bn);
        bX = ProviderHolder3.a;
        // bY gathers thirteen holders, from bo to bX, with the int 0. bZ, its lkx.d wrapper, is
        // then used by cS, dj, ds users dt to dy, dH, gC and n().
        bY = new gau(bo, bw, bN, bO, bP, bQ, bR, bS, bU, bV, bW, bG, bX, 0);
        bZ = lkx.d(bY);
        ca = lkx.d(new gfq(9));
        cb = ProviderHolder3.a;
        llc ay1 = this.ay;
        cc = new OptionalValueProvider(ay1, 1, null);
        cd = lkx.d(new ProviderSwitch(K, 7));
        llc ay2 = this.ay;
        ce = new OptionalValueProvider(ay2, 1, null);
        cf = lkx.d(new fpl((mkp) K, (mkp) T, (mkp) ce, 14, (float[]) null));
        llc llc11 = K;
        cg = new gnx(llc11);
        ch = new ghh(aP, llc11);
        llc c2 = this.c;
        ci = lkx.d(new fzm((mkp) llc11, (mkp) aX, (mkp) bp, (mkp) c2, (mkp) cg, (mkp) ch, 2, (char[]) null));
        cj = lkx.d(new gkh(K, ci, 8, null));
        llc e1 = this.e;
        ck = lkx.d(new fya((mkp) K, (mkp) T, (mkp) cd, (mkp) cf, (mkp) cj, (mkp) by, (mkp) bG, (mkp) e1, 3, (short[]) null));
        cl = lkx.d(new ProviderSwitch(ck, 11));
        llc llc12 = K;
        llc b4 = this.b;
        cm = new gdq(llc12, bI, P, b4);
        cn = new gdt(llc12);
        // co and cs are made with new lkw() before cr and cv take them as inputs. The holders
        // paired with them through lkw.b are built further down, and each of those depends on cr
        // or cv in turn.
        co = new lkw();
        cp = new ProviderSwitch(llc12, 16);
        cq = new OptionalValueProvider(cp, 1, null);
        llc b5 = lla.b;
        llc b6 = this.b;
        // cr takes sixteen holders, including lla.b and co, which is still unpaired at this point,
        // and the int 1. The same gkc class is used with 0 for dR in m().
        cr = lkx.d(new gkc(K, cb, cc, cl, bI, by, cf, bG, T, b5, b6, cm, cn, co, aP, cq, 1, null));
        cs = new lkw();
        llc b7 = this.b;
        ct = lkx.d(new gqx((mkp) K, (mkp) bG, (mkp) b7, 1, (byte[]) null));
        cu = ProviderHolder3.a;
        llc b8 = this.b;
        cv = lkx.d(new fya((mkp) cs, (mkp) P, (mkp) ct, (mkp) co, (mkp) cu, (mkp) bG, (mkp) b8, (mkp) aa, 6, (float[]) null));
        llc b9 = this.b;
        cw = lkx.d(new gkh(K, b9, 10));
        llc b10 = this.b;
        cx = lkx.d(new gke(b10, 18));
        // cy to cL are built with gke from a handful of sources (bA, bB, cD, bJ, b and cK) with
        // differing ints. All twelve go into cM, whose lma.h(12) matches the twelve lma.c calls
        // below.
        cy = lkx.d(new gke(bA, 8));
        cz = lkx.d(new gke(bA, 11));
        cA = lkx.d(new gke(bA, 6));
        cB = lkx.d(new gke(bB, 9));
        cC = lkx.d(new gke(bB, 10));
        cD = lkx.d(new gqv(K, 2));
        cE = lkx.d(new gke(cD, 13));
        cF = lkx.d(new gke(cD, 7));
        cG = lkx.d(new gke(cD, 12));
        cH = lkx.d(new gke(bJ, 14));
        llc b11 = this.b;
        cI = lkx.d(new gke(b11, 17));
        cJ = lkx.d(new gke(bB, 16));
        cK = lkx.d(new gqv(bM, 1));
        cL = lkx.d(new gke(cK, 15));
        List list4 = lma.h(12);
        List list5 = lma.h(0);
        lma.c(cy, list4);
        lma.c(cz, list4);
        lma.c(cA, list4);
        lma.c(cB, list4);
        lma.c(cC, list4);
        lma.c(cE, list4);
        lma.c(cF, list4);
        lma.c(cG, list4);
        lma.c(cH, list4);
        lma.c(cI, list4);
        lma.c(cJ, list4);
        lma.c(cL, list4);
        cM = new llf(list4, list5);
        cN = lkx.d(new gkh(cx, cM, 12, null));
        // A HeartbeatStorage built with 1 gets a single i call, keyed by
        // krh.WEIGHTED_AVERAGE_SCHEDULE with cN. lma.p of it gives cO, which cP then takes
        // together with b.
        HeartbeatStorage gwg2 = new HeartbeatStorage(1);
        gwg2.i(krh.WEIGHTED_AVERAGE_SCHEDULE, cN);
        cO = lma.p(gwg2);
        llc b12 = this.b;
        cP = lkx.d(new gkh(b12, cO, 11, null));
        // cQ and cR are made with new lkw() because cS takes both, while the holders later paired
        // with them (llc14 and llc13) take cS or things built from it.
        cQ = new lkw();
        cR = new lkw();
        cS = lkx.d(new fok((mkp) P, (mkp) cw, (mkp) cP, (mkp) bZ, (mkp) cQ, (mkp) cR, (mkp) bX, 4, (int[]) null));
        gfq a6 = new gfq(12);
        cT = new gsw(K, M, aa, bG, a6, aP);
        // This local copy of cS is read after the field was set just above, so cU and llc13
        // receive the built holder, not null.
        llc cS = this.cS;
        cU = new gkh(cT, cS, 13, null);
        llc llc13 = lkx.d(new fvb((mkp) bf, (mkp) bi, (mkp) cS, (mkp) cU, 17, (boolean[][][]) null));
        // cR is paired with llc13, which combines bf, bi, cS and cU. cV right after takes cR, so
        // it has to follow this call.
        lkw.b((lkw) cR, llc13);
        cV = lkx.d(new fvb((mkp) P, (mkp) cw, (mkp) cR, (mkp) cP, 15, (boolean[][]) null));
        List list6 = lma.h(2);
        List list7 = lma.h(0);
        lma.c(cv, list6);
        lma.c(cV, list6);
        // cW holds cv and cV. It is later passed to da's users, to dm, to gD and eb, and to es, ez
        // and ei in n() and m().
        cW = new llf(list6, list7);
        llc ay3 = this.ay;
        cX = new OptionalValueProvider(ay3, 1, null);
        cY = lkx.d(new gbf(K, M, 8, null));
        llc b13 = this.b;
        cZ = new gbz(b13);
        da = lkx.d(new gbf(cY, cZ, 7));
        db = lkx.d(new gfq(11));
        llc b14 = this.b;
        // llc14 combines cr, cW, cX, bG, da, b and db, and is then paired with cQ. dc below takes
        // cQ, so it follows this pairing.
        llc llc14 = lkx.d(new fok((mkp) cr, (mkp) cW, (mkp) cX, (mkp) bG, (mkp) da, (mkp) b14, (mkp) db, 3, (short[]) null));
        lkw.b((lkw) cQ, llc14);
        llc b15 = this.b;
        dc = lkx.d(new fqa((mkp) cQ, (mkp) bG, (mkp) bp, (mkp) b15, (mkp) bu, 5, (boolean[]) null));
        llc bk = this.bk;
        llc b16 = this.b;
        dd = new gae(bk, P, dc, b16);
        de = new gab(cT, dd, 0);
        df = lkx.d(new fqa((mkp) bk, (mkp) bf, (mkp) bi, (mkp) dd, (mkp) de, 6, (float[]) null));
        dg = lkx.d(new fpl((mkp) K, (mkp) cc, (mkp) bG, 13, (int[]) null));
        dh = new fpl((mkp) cr, (mkp) cc, (mkp) bG, 15, (float[][][]) null);
        // A HeartbeatStorage built with 2 gets i calls keyed by the integers 1 and 2, with dg and
        // dh. lma.p of it gives di, which dj takes along with bZ, cs and cQ.
        HeartbeatStorage gwg3 = new HeartbeatStorage(2);
        gwg3.i(1, dg);
        gwg3.i(2, dh);
        di = lma.p(gwg3);
        dj = new gag(bZ, cs, cQ, di);
        llc llc15 = lkx.d(new fvb((mkp) bE, (mkp) dc, (mkp) df, (mkp) dj, 7, (byte[][]) null));
        // co is paired with llc15, built from bE, dc, df and dj. dc takes cQ and dj takes cs and
        // cQ, which is why co could not be given its holder earlier.
        lkw.b((lkw) co, llc15);
        llc b17 = this.b;
        dk = new gbf(bH, b17, 9);
        dl = lkx.d(dk);
        llc b18 = this.b;
        dm = lkx.d(new fya((mkp) co, (mkp) P, (mkp) dl, (mkp) cQ, (mkp) bG, (mkp) cW, (mkp) b18, (mkp) bX, 2, (char[]) null));
        llc b19 = this.b;
        dn = lkx.d(new fvb((mkp) co, (mkp) P, (mkp) bG, (mkp) b19, 11, (boolean[][]) null));
        do__2 = lkx.d(new gbf(cr, bG, 10, null));
        dp = ProviderHolder3.a;
        llc d2 = this.d;
        llc b20 = this.b;
        llc ar3 = this.ar;
        dq = lkx.d(new fzm((mkp) P, (mkp) d2, (mkp) b20, (mkp) dp, (mkp) cs, (mkp) ar3, 4, (int[]) null));
        dr = lkx.d(new gkh(P, dp, 14, null));
        // The HeartbeatStorage built with 6 gets six i calls, each a callback name string with its
        // holder. lma.p turns it into ds, and each of dt to dy takes ds together with bZ and P.
        HeartbeatStorage gwg4 = new HeartbeatStorage(6);
        gwg4.i("SetUserPrereferenceCallback", ca);
        gwg4.i("FetchLatestThreadsCallback", dm);
        gwg4.i("FetchUpdatedThreadsCallback", dn);
        gwg4.i("BatchUpdateThreadStateCallback", do__2);
        gwg4.i("StoreTargetCallback", dq);
        gwg4.i("RemoveTargetCallback", dr);
        ds = lma.p(gwg4);
        dt = lkx.d(new fpl((mkp) bZ, (mkp) P, (mkp) ds, 9, (int[]) null));
        du = lkx.d(new fvb((mkp) bZ, (mkp) dl, (mkp) P, (mkp) ds, 9, (char[][]) null));
        dv = lkx.d(new fpl((mkp) bZ, (mkp) P, (mkp) ds, 10, (int[]) null));
        dw = lkx.d(new fpl((mkp) bZ, (mkp) P, (mkp) ds, 11, (int[]) null));
        dx = lkx.d(new fvb((mkp) bZ, (mkp) this.bk, (mkp) P, (mkp) ds, 8, (char[][]) null));
        dy = lkx.d(new fvb((mkp) bZ, (mkp) this.bk, (mkp) P, (mkp) ds, 10, (char[][]) null));
        // dz to dE each pair cT with one of dt to dy, using the gbf ints 0 to 5 in a different
        // order. A() later places dz, dA, dB, dC, dD and dE under the CHIME_ job names.
        dz = lkx.d(new gbf(cT, dt, 0));
        dA = lkx.d(new gbf(cT, du, 2));
        dB = lkx.d(new gbf(cT, dv, 3));
        dC = lkx.d(new gbf(cT, dw, 5));
        dD = lkx.d(new gbf(cT, dx, 1));
        llc llc16;
        dE = llc16 = lkx.d(new gbf(cT, dy, 4));
        // dF takes eighteen holders, from K and bf through dz to dE. The local llc16 is simply the
        // value just stored in dE.
        dF = new gbh(K, bf, bi, bj, this.bk, aP, dt, du, dv, dw, dx, dy, dz, dA, dB, dC, dD, llc16);
        dG = lkx.d(dF);
        dH = new gbf(dG, bZ, 11, null);
        llc llc17 = lkx.d(dH);
        // cs is paired with llc17, built from dG and bZ, and dG depends on ds, whose entry dq
        // takes cs. dI right after takes cs, so it must follow this pairing.
        lkw.b((lkw) cs, llc17);
        dI = new gqv(cs, 4);
        dJ = new OptionalValueProvider(dI, 1, null);
        llc ap1 = this.ap;
        llc ar4 = this.ar;
        llc ag2 = this.ag;
        llc b21 = this.b;
        // dK takes twelve holders, including bc, ap, ar and ag from v(), and dJ just above. m()
        // reads dK twice, for dR and for the gjv holder paired with f.
        dK = lkx.d(new fqr((mkp) bc, (mkp) ap1, (mkp) ar4, (mkp) aR, (mkp) ag2, (mkp) M, (mkp) bd, (mkp) aP, (mkp) K, (mkp) b21, (mkp) dJ, (mkp) aY, 2, (char[]) null));
        llc ap2 = this.ap;
        dL = lkx.d(new gkh(ap2, M, 0));
        dM = new gkp(br, bs);
        // The setup steps run in this order, which is not alphabetical: A() runs between q() and
        // r(). A() needs fV from q(), r() needs ga, gl, gs, gt and gf from A(), and s() needs gJ
        // and gP from r(). Reordering the calls passes null for those inputs.
        m();
        n();
        o();
        p();
        q();
        A();
        r();
        s();
        t();
        u();
        w();
        x();
        y();
        z();
        llc jm = this.jm;
        llc jt = this.jt;
        llc jx = this.jx;
        llc jw = this.jw;
        // jZ is built with hbw from the same four holders (jm, jt, jx and jw, all set in y()) that
        // z() used for jY with hbv. Both end up in ke.
        jZ = new hbw(jm, jt, jx, jw);
        llc iS = this.iS;
        ka = new OptionalValueProvider(iS, 0);
        kb = ProviderHolder3.a;
        llc jI = this.jI;
        kc = new OptionalValueProvider(jI, 0);
        // kd combines ka over iS from x(), kb, and kc over jI from z(), so it can only be built
        // after all setup steps.
        kd = new gwe(ka, kb, kc);
        llc gZ = this.gZ;
        llc ha = this.ha;
        llc jV = this.jV;
        llc iV = this.iV;
        llc jI1 = this.jI;
        llc jX = this.jX;
        llc jY = this.jY;
        llc jH = this.jH;
        // ke takes ten holders collected from s(), x(), z() and the lines just above. kf wraps it
        // with hh from s(), and public y wraps kf.
        ke = new guw(gZ, ha, jV, iV, jI1, jX, jY, jZ, jH, kd);
        llc hh = this.hh;
        kf = lkx.d(new gkh(ke, hh, 17));
        y = lkx.d(new gqv(kf, 17));
        llc gq = this.gq;
        llc n = this.n;
        llc ag3 = this.ag;
        // Public z combines gq (the job name map built in A()), n from p() and ag from v().
        z = lkx.d(new fpl(gq, n, ag3, 16));
        kg = ProviderHolder3.a;
        // A, C, D, E and F are iin holders over the same kg with the ints 3, 4, 6, 2 and 5. B is
        // instead a plain gfq built with 10, not wrapped in iin.
        A = new iin(kg, 3);
        B = new gfq(10);
        C = new iin(kg, 4);
        D = new iin(kg, 6);
        E = new iin(kg, 2);
        F = new iin(kg, 5);
    }

    /**
     * Builds the holders that the constructor reads right after the call: ad, ag, ah, ai, ak, ap,
     * ar, av, ay, e and g, among others. It reads K, M, N, P, T, X, Y, a and d, so it must run
     * after those are set. It also creates f with new lkw(); at here and fs in p() take f before
     * m() pairs it with a holder.
     */
    private final void v() {
        llc llc1 = K;
        llc d = this.d;
        this.ad = new flz(llc1, d);
        this.ae = ProviderHolder3.a;
        llc llc2 = af = ProviderHolder3.a;
        llc a = this.a;
        llc llc3 = e = lkx.d(new gbf(llc2, a, 18, null));
        // The assignment keeps the new ghj both in ag and in a local typed as ghj, so ah can take
        // it at once. The same assign-and-reuse form recurs for ao, at, av and many later fields.
        ghj ghj1 = (ghj) (this.ag = new ghj(llc3, 2));
        llc llc4 = Y;
        llc ad = this.ad;
        llc ae = this.ae;
        llc llc5 = ah = lkx.d(new fvb((mkp) llc4, (mkp) ad, (mkp) ae, (mkp) ghj1, 2, (char[]) null));
        ai = new OptionalValueProvider(llc5, 1, null);
        llc llc6 = K;
        llc llc7 = this.aj = lkx.d(new ModuleFactory(llc6, 2));
        this.ak = lkx.d(new ModuleFactory(llc7, 3));
        llc aj = this.aj;
        // al is a method reference, so llc is a functional interface here. A single StoreProvider
        // over aj is created when this line runs, and every call made through al goes to create on
        // that one object.
        this.al = new StoreProvider(aj)::create;
        llc llc8 = am = ProviderHolder3.a;
        llc llc9 = K;
        this.an = new PushMessagingChannelFactory(llc9, llc8);
        llc llc10 = N;
        gmw gmw1 = (gmw) (ao = new gmw(llc10, 0));
        llc llc11 = P;
        this.ap = new gmr(gmw1, llc11);
        // f is made with new lkw() here and passed into at below and into fs in p(). m() later
        // pairs it, through lkw.b, with a holder built from dR and dQ.
        this.f = new lkw();
        llc llc12 = aq = lkx.d(new gke(llc9, 0));
        this.ar = new gkf(llc12, 1);
        this.as = ProviderHolder3.a;
        llc llc13 = K;
        llc llc14 = T;
        ghz ghz1 = (ghz) (g = new ghz(llc13, llc14, 0));
        llc f = this.f;
        llc llc15 = M;
        llc ar = this.ar;
        llc as = this.as;
        gpa gpa1 = (gpa) (at = new gpa(f, llc15, ar, llc13, as, ghz1));
        llc ap = this.ap;
        llc llc16 = X;
        // au is built with gox from ap, X, at and M, and aw pairs it with av. s() also reads au
        // when it builds gT.
        this.au = new gox(ap, llc16, gpa1, llc15);
        llc ag = this.ag;
        ghk ghk1 = (ghk) (av = new ghk(ag, 2));
        llc au = this.au;
        this.aw = new gkh(au, ghk1, 9, null);
        llc llc17 = ax = lkx.d(new gfq(19));
        llc llc18 = K;
        llc ak = this.ak;
        llc al = this.al;
        llc an = this.an;
        llc aw = this.aw;
        // ay takes K, ak, al, an, aw and ax. The constructor wraps ay in OptionalValueProvider
        // three times (az, cc, ce and cX use it), and s() passes it into public x.
        ay = lkx.d(new fzm((mkp) llc18, (mkp) ak, (mkp) al, (mkp) an, (mkp) aw, (mkp) llc17, 1, (byte[]) null));
    }

    /**
     * Builds the holders from ik to iH. It reads hD, ho, hr and hk from t(), ii and ij from u(),
     * gZ from s(), and the public field w, which is also set in s(). The field w is read here, not
     * this method, so s() must have run first.
     */
    private final void w() {
        llc hD = this.hD;
        llc ij = this.ij;
        llc ho = this.ho;
        llc llc1 = ik = lkx.d(new gqx((mkp) hD, (mkp) ij, (mkp) ho, 5, (byte[]) null));
        llc ii = this.ii;
        il = new gxz(ii, llc1, 3);
        llc llc2 = this.im = ProviderHolder3.a;
        this.in = new gqv(llc2, 9);
        // io is made with new lkw() because iq takes it, while llc11, the holder paired with io
        // below, takes iq. iC also takes io after the pairing.
        this.io = new lkw();
        llc llc3 = ip = ProviderHolder3.a;
        llc io = this.io;
        llc ho1 = this.ho;
        this.iq = lkx.d(new gqx(io, llc3, ho1, 6));
        llc hr = this.hr;
        this.ir = new gzp(hr);
        llc llc4 = K;
        // is, iw and iy are llg.b wrappers of gvg over K, differing only in the int (14, 3 and
        // 13). They feed llc11 and iB rather than any outside caller.
        this.is = llg.b(new gvg(llc4, 14));
        llc llc5 = it = ProviderHolder3.a;
        llc llc6 = lkx.d(new gvh(llc5, 14));
        iu = llc6;
        llc gZ = this.gZ;
        this.iv = new had(llc6, gZ);
        llc llc7 = K;
        this.iw = llg.b(new gvg(llc7, 3));
        llc io1 = this.io;
        this.ix = new gzu(io1, llc6);
        this.iy = llg.b(new gvg(llc7, 13));
        llc hr1 = this.hr;
        llc llc8 = iz = llg.b(new gqv(hr1, 19));
        llc llc9 = iA = lkx.d(new gvh(llc8, 12));
        llc llc10 = K;
        llc iy = this.iy;
        llc in = this.in;
        gzw gzw1 = (gzw) (iB = new gzw(llc10, iy, llc9, in));
        llc io2 = this.io;
        llc hD1 = this.hD;
        llc hk = this.hk;
        llc iq = this.iq;
        llc ir = this.ir;
        llc is = this.is;
        llc ho2 = this.ho;
        llc iv = this.iv;
        llc iw = this.iw;
        llc ix = this.ix;
        // llc11 takes twelve holders, among them iq, ir, is, iv, iw, ix and iB built just above.
        // Only after this line can io be paired, which is why the lkw.b call follows.
        llc llc11 = lkx.d(new fqr((mkp) hD1, (mkp) llc10, (mkp) hk, (mkp) in, (mkp) iq, (mkp) ir, (mkp) is, (mkp) ho2, (mkp) iv, (mkp) iw, (mkp) ix, (mkp) gzw1, 4, (int[]) null));
        lkw.b((lkw) io2, llc11);
        llc im = this.im;
        llc io3 = this.io;
        iC = new gxz(im, io3, 4);
        llc w = this.w;
        // iD, iE and iF chain ModuleFactory, OptionalValueProvider and gqv over public w. x()
        // passes iF into iO and iS.
        ModuleFactory dgd1 = (ModuleFactory) (iD = new ModuleFactory(w, 4));
        OptionalValueProvider kcd1 = (OptionalValueProvider) (iE = new OptionalValueProvider(dgd1, 0));
        iF = new gqv(kcd1, 7);
        iG = ProviderHolder3.a;
        llc hs = this.hs;
        iH = new hcw(hs);
    }

    /**
     * Builds iI to jg. It reads ho and hD from t(), hZ and hY from u(), and iF, iG and iH from
     * w(), so it runs after both. iS, iT, iZ, jf and iV built here are used by z() and by the
     * constructor's last lines.
     */
    private final void x() {
        llc llc1 = K;
        this.iI = llg.b(new gvh(llc1, 1));
        this.iJ = llg.b(new gvg(llc1, 7));
        this.iK = llg.b(new gvg(llc1, 6));
        this.iL = new gyg(llc1);
        gyf gyf1 = new gyf(llc1);
        iM = gyf1;
        llc iL = this.iL;
        llc iK = this.iK;
        gyr gyr1 = (gyr) (iN = new gyr(iL, gyf1, iK));
        llc ho = this.ho;
        llc iF = this.iF;
        llc hD = this.hD;
        this.iO = new gyh(gyr1, iL, gyf1, ho, iF, hD, iK);
        llc hZ = this.hZ;
        llc hY = this.hY;
        gvz gvz1 = (gvz) (iP = new gvz(llc1, hZ, hY));
        // iQ is an llg.b wrapper over gkh built from iP and K with 20. iR, iY, y() and z() all
        // take iQ or iP, so both have to be set here first.
        llc llc2 = this.iQ = llg.b(new gkh(gvz1, llc1, 20));
        lky a = llf.a;
        gyj gyj1 = (gyj) (iR = new gyj(llc2, a));
        llc hD1 = this.hD;
        llc ho1 = this.ho;
        llc iF1 = this.iF;
        llc iG = this.iG;
        llc hk = this.hk;
        llc hZ1 = this.hZ;
        llc iH = this.iH;
        llc iI = this.iI;
        llc iJ = this.iJ;
        llc iK1 = this.iK;
        llc iO = this.iO;
        // iS takes twelve holders, ending with gyj1, the iR just built. The constructor wraps iS
        // in ka after all setup steps.
        llc llc3 = iS = lkx.d(new fqr((mkp) hD1, (mkp) ho1, (mkp) iF1, (mkp) iG, (mkp) hk, (mkp) hZ1, (mkp) iH, (mkp) iI, (mkp) iJ, (mkp) iK1, (mkp) iO, (mkp) gyj1, 3, (short[]) null));
        llc iE = this.iE;
        iT = new gxz(iE, llc3, 2);
        ProviderFactory a1 = ProviderHolderFour.FACTORY;
        // iU is an OptionalValueProvider over ProviderHolderFour.FACTORY, and iV is a guo over it.
        // iW, iY, iZ and jX in z() build on these two.
        OptionalValueProvider kcd1 = (OptionalValueProvider) (this.iU = new OptionalValueProvider(a1, 0));
        guo guo1 = new guo(kcd1);
        iV = guo1;
        this.iW = new gvh(guo1, 15);
        llc llc4 = K;
        llc llc5 = iX = llg.b(new gvg(llc4, 18));
        llc hD2 = this.hD;
        llc hZ2 = this.hZ;
        llc gZ = this.gZ;
        llc iW = this.iW;
        llc ho2 = this.ho;
        llc iQ = this.iQ;
        // iY takes nine holders, including guo1 (the same object as iV) and iW. z() pairs iU with
        // iY in jX.
        llc llc6 = iY = lkx.d(new fxm((mkp) hD2, (mkp) llc4, (mkp) hZ2, (mkp) gZ, (mkp) guo1, (mkp) iW, (mkp) llc5, (mkp) ho2, (mkp) iQ, 5, (boolean[]) null));
        llc iU = this.iU;
        iZ = new gxz(iU, llc6, 5);
        llc llc7 = this.ja = ProviderHolder3.a;
        this.jb = new gqv(llc7, 6);
        llc llc8 = K;
        this.jc = llg.b(new gvg(llc8, 5));
        llc hr = this.hr;
        llc jb = this.jb;
        gxy gxy1 = (gxy) (jd = new gxy(hr, jb, llc8));
        llc hD3 = this.hD;
        llc gZ1 = this.gZ;
        llc jc = this.jc;
        llc llc9 = je = lkx.d(new fok((mkp) hD3, (mkp) llc8, (mkp) gZ1, (mkp) jb, (mkp) jc, (mkp) hr, (mkp) gxy1, 6, (float[]) null));
        llc ja = this.ja;
        jf = new gxz(ja, llc9, 0);
        ProviderFactory a2 = ProviderHolderFive.FACTORY;
        // jg is an OptionalValueProvider over ProviderHolderFive.FACTORY. y() starts by wrapping
        // it in jh.
        jg = new OptionalValueProvider(a2, 0);
    }

    /**
     * Builds jh to jF. It reads jg from x(), hL from u(), hd and hf from s(), iQ and iP from x(),
     * and iH from w(). jm, jt, jw and jx set here are read at the end of the constructor and by
     * z().
     */
    private final void y() {
        llc jg = this.jg;
        this.jh = new gqv(jg, 10);
        llc llc1 = K;
        llc hr = this.hr;
        llc hL = this.hL;
        this.ji = new hcu(llc1, hr, hL);
        llc llc2 = jj = llg.b(new gvh(llc1, 2));
        llc hD = this.hD;
        llc hZ = this.hZ;
        llc ho = this.ho;
        llc jh = this.jh;
        llc ji = this.ji;
        llc llc3 = jk = lkx.d(new fok((mkp) hD, (mkp) llc1, (mkp) hZ, (mkp) ho, (mkp) jh, (mkp) ji, (mkp) llc2, 7, (byte[][]) null));
        jl = new gvh(llc3, 17);
        ProviderFactory a = ProviderHolderSeven.FACTORY;
        // jm is an OptionalValueProvider over ProviderHolderSeven.FACTORY and feeds ju, jy, and
        // both jY and jZ.
        this.jm = new OptionalValueProvider(a, 0);
        this.jn = ProviderHolder3.a;
        llc llc4 = this.jo = ProviderHolder3.a;
        this.jp = new gqv(llc4, 12);
        llc jn = this.jn;
        this.jq = new gqv(jn, 14);
        llc llc5 = K;
        llc llc6 = jr = llg.b(new gvh(llc5, 4));
        llc hD1 = this.hD;
        llc gZ = this.gZ;
        llc jp = this.jp;
        llc jq = this.jq;
        llc iH = this.iH;
        // js takes six holders, among them jp and jq built over jo and jn. jt then combines jn, jo
        // and js, and jz reuses jn, jo and js.
        llc llc7 = this.js = lkx.d(new fzm((mkp) hD1, (mkp) gZ, (mkp) jp, (mkp) jq, (mkp) llc6, (mkp) iH, 8, (char[][]) null));
        llc jn1 = this.jn;
        llc jo = this.jo;
        this.jt = new hcf(jn1, jo, llc7);
        llc jm = this.jm;
        this.ju = new gqv(jm, 13);
        llc llc8 = K;
        llc llc9 = jv = llg.b(new gvh(llc8, 3));
        llc hD2 = this.hD;
        llc ho1 = this.ho;
        llc ju = this.ju;
        llc hd = this.hd;
        llc iH1 = this.iH;
        llc llc10 = this.jw = lkx.d(new fzm((mkp) hD2, (mkp) ho1, (mkp) ju, (mkp) hd, (mkp) llc9, (mkp) iH1, 7, (byte[][]) null));
        llc jt = this.jt;
        // jx pairs jw with jt through gxz and is wrapped with lkx.d, unlike jw's siblings jy and
        // jz, which stay unwrapped.
        llc llc11 = jx = lkx.d(new gxz(llc10, jt, 6, null));
        llc jm1 = this.jm;
        llc jn2 = this.jn;
        llc jt1 = this.jt;
        llc jw = this.jw;
        jy = new fqa((mkp) jm1, (mkp) jn2, (mkp) jt1, (mkp) jw, (mkp) llc11, 10, (int[][]) null);
        llc jo1 = this.jo;
        llc js = this.js;
        jz = new gqx((mkp) jn2, (mkp) jo1, (mkp) js, 8, (char[][]) null);
        ProviderFactory a1 = ProviderHolderSix.FACTORY;
        // jA is an OptionalValueProvider over ProviderHolderSix.FACTORY, and jB is a gqv over it.
        // jD, jF and jI in z() all take jB.
        OptionalValueProvider kcd1 = (OptionalValueProvider) (jA = new OptionalValueProvider(a1, 0));
        this.jB = new gqv(kcd1, 20);
        llc llc12 = K;
        llc llc13 = jC = llg.b(new gvg(llc12, 19));
        llc hZ1 = this.hZ;
        llc gZ1 = this.gZ;
        llc ho2 = this.ho;
        llc jB = this.jB;
        llc hs = this.hs;
        jD = lkx.d(new fzm((mkp) hZ1, (mkp) gZ1, (mkp) ho2, (mkp) jB, (mkp) llc13, (mkp) hs, 5, (boolean[]) null));
        llc llc14 = K;
        llc llc15 = jE = llg.b(new gvg(llc14, 16));
        llc jB1 = this.jB;
        llc hf = this.hf;
        llc iQ = this.iQ;
        llc iP = this.iP;
        jF = lkx.d(new fzm((mkp) jB1, (mkp) llc14, (mkp) hf, (mkp) llc15, (mkp) iQ, (mkp) iP, 6, (float[]) null));
    }

    /**
     * Builds jG to jY: jI, jU, jV, jX and jY are read by the constructor's final lines. It reads
     * jD and jF from y() and the list entries listed at jV, so it must be the last setup step.
     */
    private final void z() {
        llc llc1 = K;
        this.jG = llg.b(new gvg(llc1, 17));
        llc llc2 = jH = ProviderHolder3.a;
        llc hD = this.hD;
        llc hr = this.hr;
        llc llc3 = K;
        llc jD = this.jD;
        llc gZ = this.gZ;
        llc jB = this.jB;
        llc jF = this.jF;
        llc ha = this.ha;
        llc jG = this.jG;
        llc ho = this.ho;
        llc iP = this.iP;
        // jI takes twelve holders, including jD, jF and jG, with the int 5. It is added to jV
        // below and wrapped into kc after z() returns.
        this.jI = lkx.d(new fqr((mkp) hD, (mkp) hr, (mkp) llc3, (mkp) jD, (mkp) gZ, (mkp) jB, (mkp) jF, (mkp) ha, (mkp) jG, (mkp) ho, (mkp) llc2, (mkp) iP, 5, (boolean[]) null));
        gfq a = new gfq(13);
        // jJ, jK and jL alternate OptionalValueProvider and ModuleFactory over a gfq built with
        // 13, and jM wraps jL. jO takes jM.
        OptionalValueProvider kcd1 = (OptionalValueProvider) (jJ = new OptionalValueProvider(a, 1, null));
        ModuleFactory dgd1 = (ModuleFactory) (jK = new ModuleFactory(kcd1, 5));
        OptionalValueProvider kcd2 = (OptionalValueProvider) (jL = new OptionalValueProvider(dgd1, 1, null));
        this.jM = new gvh(kcd2, 16);
        llc llc4 = K;
        llc llc5 = jN = llg.b(new gvh(llc4, 0));
        llc hD1 = this.hD;
        llc gZ1 = this.gZ;
        llc ho1 = this.ho;
        llc jM = this.jM;
        this.jO = lkx.d(new fqa((mkp) hD1, (mkp) gZ1, (mkp) ho1, (mkp) jM, (mkp) llc5, 9, (int[][]) null));
        llc llc6 = K;
        this.jP = llg.b(new gvg(llc6, 11));
        this.jQ = llg.b(new gvg(llc6, 12));
        this.jR = llg.b(new gvh(llc6, 6));
        this.jS = llg.b(new gvh(llc6, 5));
        llc llc7 = jT = llg.b(new gvg(llc6, 4));
        llc hZ = this.hZ;
        llc jO = this.jO;
        llc jP = this.jP;
        llc jQ = this.jQ;
        llc jR = this.jR;
        llc jS = this.jS;
        llc hd = this.hd;
        // jU takes eight holders, jO to jT plus hZ and hd, with the int 7. It is the second of the
        // two lma.c entries in jV.
        jU = new fya((mkp) hZ, (mkp) jO, (mkp) jP, (mkp) jQ, (mkp) jR, (mkp) jS, (mkp) llc7, (mkp) hd, 7, (byte[][]) null);
        lky a1 = llf.a;
        List list = lma.h(2);
        List list1 = lma.h(10);
        // jV's second list takes ten lma.b entries: hU and ih from u(), il and iC from w(), iT, iZ
        // and jf from x(), and jl, jy and jz from y(). lma.h(10) matches that count, and all four
        // earlier steps must have run.
        lma.b(hU, list1);
        lma.b(ih, list1);
        lma.b(il, list1);
        lma.b(iC, list1);
        lma.b(iT, list1);
        lma.b(iZ, list1);
        lma.b(jf, list1);
        lma.b(jl, list1);
        lma.b(jy, list1);
        lma.b(jz, list1);
        lma.c(this.jI, list);
        lma.c(jU, list);
        jV = new llf(list, list1);
        jW = ProviderHolder3.a;
        llc ho2 = this.ho;
        llc jI = this.jI;
        llc hr1 = this.hr;
        lkx.d(new gqx(ho2, jI, hr1, 7));
        llc iU = this.iU;
        llc iY = this.iY;
        // jX pairs iU with iY from x(), and jY combines the same jm, jt, jx and jw that the
        // constructor later uses for jZ.
        jX = new hay(iU, iY);
        llc jm = this.jm;
        llc jt = this.jt;
        llc jx = this.jx;
        llc jw = this.jw;
        jY = new hbv(jm, jt, jx, jw);
    }

    /**
     * Builds hL to ij. hL comes first because hT and ib take it and y() reads it. It reads hK, hD,
     * ho, hI, hr and he from t() and s(), and its hU, ih, ii and ij are used by w() and z().
     */
    private final void u() {
        llc llc1 = K;
        llc hK = this.hK;
        this.hL = lkx.d(new gkh(llc1, hK, 16, null));
        llc llc2 = hM = ProviderHolder3.a;
        this.hN = new gqv(llc2, 5);
        llc llc3 = hO = ProviderHolder3.a;
        this.hP = new gvq(llc3);
        llc llc4 = K;
        this.hQ = llg.b(new gvg(llc4, 1));
        this.hR = llg.b(new gvg(llc4, 0));
        llc llc5 = hS = llg.b(new gvg(llc4, 10));
        llc hD = this.hD;
        llc ho = this.ho;
        llc hI = this.hI;
        llc hL = this.hL;
        llc hN = this.hN;
        llc hP = this.hP;
        llc hQ = this.hQ;
        llc hR = this.hR;
        // hT takes ten holders, including hL, hN, hP, hQ, hR and hS built just above. hU wraps it
        // with gvh 13 and goes into jV.
        llc llc6 = hT = lkx.d(new fyi((mkp) hD, (mkp) llc4, (mkp) ho, (mkp) hI, (mkp) hL, (mkp) hN, (mkp) hP, (mkp) hQ, (mkp) hR, (mkp) llc5, 4, (int[]) null));
        hU = new gvh(llc6, 13);
        ProviderFactory a = ProviderHolderThree.FACTORY;
        // hV is an OptionalValueProvider over ProviderHolderThree.FACTORY. ia wraps it, and ih
        // below pairs hV with ig.
        this.hV = new OptionalValueProvider(a, 0);
        llc llc7 = K;
        this.hW = lkx.d(new gvh(llc7, 9));
        llc llc8 = hX = ProviderHolder3.a;
        gvx gvx1 = (gvx) (hY = new gvx(llc8, 0));
        llc hk = this.hk;
        llc hW = this.hW;
        // hZ combines hk from s(), hW and the gvx hY built with 0. x(), y() and z() all read hZ,
        // so it must be set in this step.
        this.hZ = lkx.d(new gqx((mkp) hk, (mkp) hW, (mkp) gvx1, 4, (int[]) null));
        llc hV = this.hV;
        this.ia = new gum(hV);
        llc llc9 = K;
        llc hL1 = this.hL;
        hcq hcq1 = (hcq) (ib = new hcq(llc9, hL1));
        this.ic = new gxe(hcq1);
        gxf gxf1 = (gxf) (id = new gxf(llc9));
        llc he = this.he;
        llc hr = this.hr;
        llc ia = this.ia;
        this.ie = lkx.d(new fqa((mkp) he, (mkp) gxf1, (mkp) hr, (mkp) ia, (mkp) llc9, 8, (char[][]) null));
        llc llc10 = K;
        llc llc11 = if__2 = llg.b(new gvg(llc10, 2));
        llc hD1 = this.hD;
        llc hk1 = this.hk;
        llc hZ = this.hZ;
        llc gZ = this.gZ;
        llc ia1 = this.ia;
        llc ic = this.ic;
        llc ie = this.ie;
        llc ho1 = this.ho;
        // ig takes ten holders, including ia, ic, ie and if__2 built above. ih pairs it with hV
        // through gxz with 1.
        llc llc12 = ig = lkx.d(new fyi((mkp) hD1, (mkp) llc10, (mkp) hk1, (mkp) hZ, (mkp) gZ, (mkp) ia1, (mkp) ic, (mkp) ie, (mkp) llc11, (mkp) ho1, 3, (short[]) null));
        llc hV1 = this.hV;
        ih = new gxz(hV1, llc12, 1);
        llc llc13 = ii = ProviderHolder3.a;
        ij = new gqv(llc13, 8);
    }

    /**
     * Builds hm to hK. It reads gZ, hk, hl, gW, hb, hg, ha and hd from s(), and sets ho, hr, hs
     * and hD, which u(), w(), x(), y() and z() all read.
     */
    private final void t() {
        llc gZ = this.gZ;
        llc hk = this.hk;
        llc hl = this.hl;
        this.hm = lkx.d(new gqx(gZ, hk, hl, 3));
        llc llc1 = hn = ProviderHolder3.a;
        llc hm = this.hm;
        llc gZ1 = this.gZ;
        llc gW = this.gW;
        this.ho = lkx.d(new fvb(hm, gZ1, gW, llc1, 19, null, null));
        this.hp = ProviderHolder3.a;
        llc b = this.b;
        OptionalValueProvider kcd1 = (OptionalValueProvider) (hq = new OptionalValueProvider(b, 1, null));
        // hr is an llg.b wrapper over gqv with 18 on hq, which is an OptionalValueProvider over b.
        // hs wraps hr with gqv 16 in the same way, and both are passed to later steps.
        llc llc2 = this.hr = llg.b(new gqv(kcd1, 18));
        this.hs = llg.b(new gqv(llc2, 16));
        llc llc3 = ht = ProviderHolder3.a;
        llc hs = this.hs;
        this.hu = lkx.d(new gxz(llc3, hs, 7));
        llc hr = this.hr;
        llc llc4 = hv = lkx.d(new gvh(hr, 18));
        llc hp = this.hp;
        llc hs1 = this.hs;
        llc hu = this.hu;
        this.hw = lkx.d(new hcs(hp, hs1, hu, llc4));
        // The same ProviderHolder3.a reference is stored in hx, hz, hA, hB, hE and hJ, and passed
        // to gvp and gun. These fields all hold one shared object, unlike those built with new.
        llc a = ProviderHolder3.a;
        this.hx = a;
        llc llc5 = K;
        llc ho = this.ho;
        llc hw = this.hw;
        gfq a1 = new gfq(14);
        llc hx = this.hx;
        this.hy = new fqa((mkp) llc5, (mkp) ho, (mkp) hw, (mkp) a1, (mkp) hx, 11, (boolean[][]) null);
        this.hz = a;
        this.hA = a;
        this.hB = a;
        llc llc6 = hC = llg.b(new gvg(llc5, 8));
        llc hb = this.hb;
        llc hg = this.hg;
        llc ha = this.ha;
        llc hy = this.hy;
        llc hd = this.hd;
        llc hz = this.hz;
        llc hA = this.hA;
        llc hB = this.hB;
        // hD is built with gxp from nine holders, among them hy and the shared ProviderHolder3.a
        // copies in hz, hA and hB. It is an input to the big fyi, fqr, fok, fzm and fqa factories
        // in u(), w(), x(), y() and z().
        hD = new gxp(hb, hg, ha, hy, hd, hz, hA, hB, llc6);
        hE = a;
        this.hF = new gvp(a);
        this.hG = llg.b(new gvg(llc5, 9));
        llc llc7 = hH = llg.b(new gvg(llc5, 15));
        llc hF = this.hF;
        llc hG = this.hG;
        // hI takes K, hF, hG and hH and is read by u() when it builds hT.
        hI = new gyy(llc5, hF, hG, llc7);
        hJ = a;
        hK = new gun(a, 2);
    }

    /**
     * Builds gQ to hl. It reads gJ and gP from r(), gy, gA to gE from r(), dW from m() and eC from
     * n(). It sets public v, w and x, and gZ, hk and hd, which later steps read.
     */
    private final void s() {
        llc llc1 = K;
        llc gJ = this.gJ;
        llc gP = this.gP;
        gQ = lkx.d(new gqx((mkp) llc1, (mkp) gJ, (mkp) gP, 9, (int[]) null));
        lky a = llf.a;
        List list = lma.h(1);
        List list1 = lma.h(0);
        // v holds gQ as the single entry of a one-element list, matching lma.h(1), and hb wraps v
        // with gvh 10.
        lma.c(gQ, list);
        this.v = new llf(list, list1);
        // Public w is set here from ProviderHolder.FACTORY. The method w() reads this field, so
        // s() has to precede w().
        w = lkx.d(ProviderHolder.FACTORY);
        llc gC = this.gC;
        this.gR = new OptionalValueProvider(gC, 1, null);
        llc gB = this.gB;
        this.gS = new OptionalValueProvider(gB, 1, null);
        llc au = this.au;
        llc gy = this.gy;
        llc dW = this.dW;
        gsh gsh1 = (gsh) (gT = new gsh(au, gy, dW));
        llc av = this.av;
        gsi gsi1 = (gsi) (gU = new gsi(gsh1, av));
        llc llc2 = K;
        llc llc3 = R;
        llc ay = this.ay;
        llc gE = this.gE;
        llc gD = this.gD;
        llc gR = this.gR;
        llc gS = this.gS;
        llc gA = this.gA;
        llc eC = this.eC;
        llc cv = this.cv;
        llc ax = this.ax;
        // Public x takes twelve holders reaching back to the constructor (R, cv), v() (ay, ax),
        // n() (eC), r() (gA to gE) and gU built just above, with the int 1.
        x = lkx.d(new fqr((mkp) llc2, (mkp) llc3, (mkp) ay, (mkp) gE, (mkp) gD, (mkp) gR, (mkp) gS, (mkp) gA, (mkp) eC, (mkp) cv, (mkp) ax, (mkp) gsi1, 1, (byte[]) null));
        llc llc4 = gV = ProviderHolder3.a;
        this.gW = lkx.d(new gqv(llc4, 11));
        llc llc5 = gX = ProviderHolder3.a;
        fkp fkp1 = (fkp) (gY = new fkp(llc5));
        llc gW = this.gW;
        // gZ combines gW with a fkp built over gX. t(), u(), w(), x(), y(), z() and ke in the
        // constructor all take gZ.
        gZ = lkx.d(new gkh(gW, fkp1, 18));
        ha = lkx.d(new gfq(20));
        llc v = this.v;
        hb = llg.b(new gvh(v, 10));
        llc llc6 = hc = ProviderHolder3.a;
        this.hd = new gun(llc6, 0);
        llc llc7 = K;
        this.he = lkx.d(new gvh(llc7, 11));
        llc llc8 = K;
        llc llc9 = hf = llg.b(new gvg(llc8, 20));
        llc hd = this.hd;
        llc he = this.he;
        hg = lkx.d(new fvb((mkp) llc8, (mkp) hd, (mkp) he, (mkp) llc9, 20, (boolean[]) null));
        llc llc10 = K;
        llc llc11 = hh = llg.b(new gqv(llc10, 15));
        // hh, hi and hj are chained wrappers, each built over the previous one, and hk combines K
        // with hj. The constructor later pairs hh with ke to build kf.
        llc llc12 = hi = lkx.d(new gvh(llc11, 7));
        llc llc13 = hj = lkx.d(new gvh(llc12, 8));
        llc llc14 = K;
        hk = lkx.d(new gkh(llc14, llc13, 19, null));
        hl = ProviderHolder3.a;
    }

    /**
     * Builds public t and u, and gu, gw, gy, gA to gE, gF, gH and gP. It reads ga, gk, gl, gs, gt
     * and gf from A(), fc from o(), n from p(), and ez and eD from n(). s() then reads gJ, gP, gy
     * and gA to gE.
     */
    private final void r() {
        llc c = this.c;
        llc ga = this.ga;
        llc aP = this.aP;
        llc eN = this.eN;
        llc n = this.n;
        llc fc = this.fc;
        llc gl = this.gl;
        llc bi = this.bi;
        llc gs = this.gs;
        llc gt = this.gt;
        llc gf = this.gf;
        // Public t takes eleven holders, among them ga, gl, gs, gt and gf from A(), so this line
        // cannot run before A().
        t = lkx.d(new gfx(c, ga, aP, eN, n, fc, gl, bi, gs, gt, gf, 1, null));
        llc ga1 = this.ga;
        llc gk = this.gk;
        llc n1 = this.n;
        llc aP1 = this.aP;
        llc eN1 = this.eN;
        llc gl1 = this.gl;
        llc a = this.a;
        // gu is what a() reads, casting its value to fnz.
        gu = lkx.d(new fok(ga1, gk, n1, aP1, eN1, gl1, a, 0));
        // SecondDataProvider receives this component while the constructor is still running, so
        // any field assigned in s() to z(), or at the constructor's end, is still null at this
        // moment.
        SecondDataProvider kcf1 = (SecondDataProvider) (gv = new SecondDataProvider(this));
        // gw wraps the SecondDataProvider with ModuleFactory 10 and is the single value of the map
        // g() returns.
        gw = new ModuleFactory(kcf1, 10);
        llc dG = this.dG;
        llc llc1 = P;
        llc dT = this.dT;
        llc dp = this.dp;
        llc llc2 = gx = lkx.d(new fvb((mkp) dG, (mkp) llc1, (mkp) dT, (mkp) dp, 18, (float[][][]) null));
        llc llc3 = P;
        llc llc4 = X;
        llc dV = this.dV;
        llc ei = this.ei;
        llc ar = this.ar;
        gy = lkx.d(new fzm((mkp) llc3, (mkp) llc4, (mkp) dV, (mkp) llc2, (mkp) ei, (mkp) ar, 3, (short[]) null));
        llc cs = this.cs;
        llc llc5 = P;
        llc aa = this.aa;
        // The assignment stores the raw fpl in gz and its lkx.d wrapper in gA. The same
        // raw-and-wrapped pairing is used for gG and gH, fj and fk, fm and fn, and other pairs.
        gA = lkx.d(gz = new fpl((mkp) cs, (mkp) llc5, (mkp) aa, 4, (int[]) null));
        llc co = this.co;
        llc dT1 = this.dT;
        llc bI = this.bI;
        llc dU = this.dU;
        llc bG = this.bG;
        llc b = this.b;
        llc bF = this.bF;
        llc aa1 = this.aa;
        gB = lkx.d(new fya((mkp) co, (mkp) dT1, (mkp) bI, (mkp) dU, (mkp) bG, (mkp) b, (mkp) bF, (mkp) aa1, 1, (byte[]) null));
        llc llc6 = P;
        llc bZ = this.bZ;
        llc dG1 = this.dG;
        llc aa2 = this.aa;
        gC = lkx.d(new fvb((mkp) llc6, (mkp) bZ, (mkp) dG1, (mkp) aa2, 3, (short[]) null));
        llc bE = this.bE;
        llc bI1 = this.bI;
        llc co1 = this.co;
        llc cW = this.cW;
        llc ea = this.ea;
        fxw fxw1 = (fxw) (gD = new fxw(bE, bI1, co1, cW, ea));
        // gE wraps gD through ProviderSwitch 5, and s() passes both gD and gE into public x.
        gE = lkx.d(new ProviderSwitch(fxw1, 5));
        lky a1 = llf.a;
        List list = lma.h(10);
        List list1 = lma.h(0);
        lma.c(dw, list);
        lma.c(dv, list);
        lma.c(dt, list);
        lma.c(du, list);
        lma.c(dx, list);
        lma.c(dy, list);
        lma.c(dd, list);
        lma.c(ez, list);
        lma.c(eD, list);
        lma.c(cS, list);
        // gF lists ten holders: dt to dy, dd and cS from the constructor, and ez and eD from n().
        // lma.h(10) matches those ten lma.c calls.
        llf llf1 = (llf) (this.gF = new llf(list, list1));
        llc llc7 = K;
        llc bE1 = this.bE;
        llc bG1 = this.bG;
        llc aP2 = this.aP;
        // gH combines K, gF, bE, bG and aP and is what b() reads, casting its value to fxo.
        gH = lkx.d(gG = new fqa((mkp) llc7, (mkp) llf1, (mkp) bE1, (mkp) bG1, (mkp) aP2, 3, (short[]) null));
        llc llc8 = K;
        llc gF = this.gF;
        llc bG2 = this.bG;
        llc aP3 = this.aP;
        lkx.d(gI = new fvb((mkp) llc8, (mkp) gF, (mkp) bG2, (mkp) aP3, 4, (int[]) null));
        // Public u comes from ProviderHolderTwo.FACTORY, and gK wraps it for gP.
        this.u = lkx.d(ProviderHolderTwo.FACTORY);
        gJ = ProviderHolder3.a;
        llc u = this.u;
        this.gK = new OptionalValueProvider(u, 1, null);
        llc a2 = ProviderHolder3.a;
        gL = a2;
        gM = a2;
        gN = a2;
        gO = a2;
        llc llc10 = K;
        llc gK = this.gK;
        // gP receives the same ProviderHolder3.a reference four times, the one also stored in gL
        // to gO. s() takes gP together with gJ for gQ.
        gP = new hds(llc10, gK, a2, a2, a2, a2);
    }

    /**
     * Builds fW to gt. It reads fV and most of the f-fields from q(), h to l, eU, eV, eN and eX
     * from o(), and n and o from p(). It sets ga, gl, gs, gt, gf and gq, which r() and the
     * constructor's end need. Its job map also holds dR and dN from m() and eA and eE from n().
     */
    private final void A() {
        llc fV = this.fV;
        llc av = this.av;
        this.fW = new fpv(fV, av);
        llc llc1 = K;
        llc b = this.b;
        llc h = this.h;
        llc i = this.i;
        llc j = this.j;
        llc eU = this.eU;
        llc k = this.k;
        llc eV = this.eV;
        llc fD = this.fD;
        llc fE = this.fE;
        llc fJ = this.fJ;
        llc ad = this.ad;
        llc fQ = this.fQ;
        llc o = this.o;
        llc fR = this.fR;
        llc fk = this.fk;
        llc aP = this.aP;
        llc eN = this.eN;
        llc q = this.q;
        llc n = this.n;
        llc eX = this.eX;
        llc b1 = lla.b;
        llc bq = this.bq;
        llc ao = this.ao;
        llc llc2 = P;
        llc ar = this.ar;
        llc fT = this.fT;
        llc fz = this.fz;
        llc fW = this.fW;
        llc e = this.e;
        // fX takes thirty holders collected from the constructor, v(), o(), p() and q(), plus
        // lla.b. Arguments are matched only by position, and every one is typed llc, so swapping
        // two of them still compiles.
        fqi fqi1 = (fqi) (fX = new fqi(llc1, b, h, i, j, eU, k, eV, fD, fE, fJ, ad, fQ, o, fR, fk, aP, eN, q, n, eX, b1, bq, ao, llc2, ar, fT, fz, fW, e));
        llc b2 = this.b;
        llc n1 = this.n;
        llc aP1 = this.aP;
        llc eN1 = this.eN;
        llc llc3 = fY = lkx.d(new fqa(fqi1, b2, n1, aP1, eN1, 0));
        this.fZ = lkx.d(new ModuleFactory(llc3, 14));
        llc llc4 = K;
        llc llc5 = T;
        ghz ghz1 = (ghz) (this.ga = new ghz(llc4, llc5, 1));
        llc fZ = this.fZ;
        llc eN2 = this.eN;
        llc i1 = this.i;
        llc j1 = this.j;
        llc a = this.a;
        llc aP2 = this.aP;
        llc n2 = this.n;
        llc b3 = this.b;
        // gb takes nine holders, including fZ built from fY over fX, and ga built just above.
        // Public s then pairs eN with gb.
        llc llc6 = gb = lkx.d(new fxm((mkp) fZ, (mkp) eN2, (mkp) ghz1, (mkp) i1, (mkp) j1, (mkp) a, (mkp) aP2, (mkp) n2, (mkp) b3, 1, (byte[]) null));
        llc eN3 = this.eN;
        s = lkx.d(gc = new fnj(eN3, llc6, 1, null));
        llc ga = this.ga;
        llc llc7 = K;
        llc o1 = this.o;
        llc c = this.c;
        llc fc = this.fc;
        llc b4 = this.b;
        llc llc8;
        llc llc9;
        // The assignments inside the argument list keep ga and K in llc8 and llc9, so fud below
        // gets the same two holders as fub. fud shares o1 and c with fub, but takes n, fug1 and g
        // where fub took fc and b.
        fub fub1 = (fub) (this.gd = new fub(llc8 = ga, llc9 = llc7, o1, c, fc, b4));
        ge = new ProviderSwitch(fub1, 2);
        llc g = this.g;
        fug fug1 = (fug) (gf = new fug(g));
        llc n3 = this.n;
        fud fud1;
        fud1 = new fud(llc8, llc9, o1, c, n3, fug1, g);
        this.gg = fud1;
        gh = new ProviderSwitch(fud1, 3);
        llc i2 = this.i;
        llc j2 = this.j;
        llc ad1 = this.ad;
        lky a1 = llf.a;
        ftt ftt1 = (ftt) (gi = new ftt(i2, j2, ad1, b4, a1));
        this.gj = new fto(ftt1);
        // Three i calls put ge, gh and gj under three consecutive integer keys. The storage's
        // field a is then cast to Map and wrapped in llb, so here a holds a map, whereas in H the
        // same field holds the Context used by i().
        HeartbeatStorage gwg1 = new HeartbeatStorage(3);
        gwg1.i(1573857704, ge);
        gwg1.i(1573857705, gh);
        gwg1.i(1573857706, this.gj);
        Object a2 = gwg1.a;
        llb llb1 = (llb) (gk = new llb((Map) a2));
        llc llc10 = K;
        this.gl = lkx.d(new fnj(llc10, llb1, 2, null));
        llc llc11 = M;
        llc ga1 = this.ga;
        llc aP3 = this.aP;
        llc eN4 = this.eN;
        // gn, go and gp each pair the same fob (gm) with one of gd, gg and gj, using the fnj ints
        // 11, 12 and 10. They become the three GK_ entries of the map below.
        fob fob1 = new fob(llc11, ga1, aP3, eN4);
        gm = fob1;
        llc gd = this.gd;
        gn = new fnj(fob1, gd, 11, null);
        llc gg = this.gg;
        go = new fnj(fob1, gg, 12, null);
        llc gj = this.gj;
        gp = new fnj(fob1, gj, 10, null);
        // Job handlers keyed by job name
        HeartbeatStorage gwg2 = new HeartbeatStorage(15);
        // The fifteen entries come from several steps: dR and dN from m(), eA and eE from n(), dz
        // to dE, de and cU from the constructor, and gn, go and gp from just above. A() must
        // therefore run after m() and n().
        gwg2.i("GK_ONEOFF_SYNC", gn);
        gwg2.i("GK_PERIODIC_SYNC", go);
        gwg2.i("GK_STORAGE_CLEANUP", gp);
        gwg2.i("GNP_REGISTRATION", dR);
        gwg2.i("GNP_PERIODIC_REGISTRATION", dN);
        gwg2.i("CHIME_STORE_TARGET", dC);
        gwg2.i("CHIME_REMOVE_TARGET", dB);
        gwg2.i("CHIME_FETCH_LATEST_THREADS", dz);
        gwg2.i("CHIME_FETCH_UPDATED_THREADS", dA);
        gwg2.i("CHIME_THREAD_STATE_UPDATE", dD);
        gwg2.i("CHIME_SET_USER_PREFERENCE", dE);
        gwg2.i("CHIME_NOTIFICATION_RECEIVED", de);
        gwg2.i("CHIME_PERIODIC_JOB", eA);
        gwg2.i("CHIME_REFRESH_NOTIFICATIONS", eE);
        gwg2.i("CHIME_QUALITY_PERIODIC_JOB", cU);
        // gq is the lla that lma.p gives for the fifteen-entry storage. gr takes it here, and
        // public z at the constructor's end takes it again.
        lla lla1 = (lla) (gq = lma.p(gwg2));
        llc bh = this.bh;
        llc gl = this.gl;
        llc fc1 = this.fc;
        llc llc12 = M;
        llc llc13 = gr = lkx.d(new fqa((mkp) bh, (mkp) gl, (mkp) fc1, (mkp) llc12, (mkp) lla1, 1, (byte[]) null));
        llc av1 = this.av;
        gs = new fnj(llc13, av1, 3, null);
        llc llc14 = K;
        // gt is a gvx over K with 1, whereas u() builds hY as a gvx over hX with 0. r() passes gt
        // into public t.
        gt = new gvx(llc14, 1);
    }

    /**
     * Builds fz to fV. It reads fx and fy from p() and eY to fg from o() and p(), and sets public
     * q and r and fD, fE, fJ, fQ, fR, fT, fz and fV, which A() reads for fX and fW.
     */
    private final void q() {
        llc fx = this.fx;
        llc fy = this.fy;
        this.fz = new fmk(fx, fy);
        llc llc1 = K;
        llc eN = this.eN;
        llc k = this.k;
        llc fk = this.fk;
        llc fl = this.fl;
        lky a = llf.a;
        llc o = this.o;
        llc n = this.n;
        llc a1 = this.a;
        llc fz = this.fz;
        // Public q takes ten holders, among them fl, o and n from p() and a, which is the shared
        // llf.a. fB, fK, fU and fX in A() all take q.
        llc llc2 = this.q = lkx.d(fA = new fyi((mkp) llc1, (mkp) eN, (mkp) k, (mkp) fk, (mkp) fl, (mkp) a, (mkp) o, (mkp) n, (mkp) a1, (mkp) fz, 1, (byte[]) null));
        llc llc3 = K;
        llc eX = this.eX;
        fB = new fpl(llc3, llc2, eX, 0);
        List list = lma.h(9);
        List list1 = lma.h(0);
        // fC lists nine holders: eY, eZ, fa, fb and fd from o(), fe, ff and fg from p(), and fB.
        // The nine matches lma.h(9), and fD combines fC with fk and eX.
        lma.c(eY, list);
        lma.c(eZ, list);
        lma.c(fa, list);
        lma.c(fb, list);
        lma.c(fd, list);
        lma.c(fe, list);
        lma.c(ff, list);
        lma.c(fg, list);
        lma.c(fB, list);
        llf llf1 = (llf) (fC = new llf(list, list1));
        llc fk1 = this.fk;
        llc eX1 = this.eX;
        fD = new fow(llf1, fk1, eX1);
        List list2 = lma.h(2);
        List list3 = lma.h(0);
        lma.c(new gfq(15), list2);
        lma.c(new gfq(16), list2);
        fE = new llf(list2, list3);
        llc eX2 = this.eX;
        this.fF = new foz(eX2);
        this.fG = new fos(eX2);
        llc llc4 = K;
        fpe fpe1 = (fpe) (fH = new fpe(eX2, llc4));
        llc fF = this.fF;
        llc fG = this.fG;
        fpg fpg1 = (fpg) (fI = new fpg(fF, fG, fpe1));
        llc fk2 = this.fk;
        fJ = new fpi(fpg1, fk2);
        llc llc5 = M;
        llc aP = this.aP;
        llc eN1 = this.eN;
        llc q = this.q;
        llc fl1 = this.fl;
        // fK takes seven holders, including q, and is used by fL, fN, fU and fV, so it is kept in
        // llc6 for reuse.
        llc llc6 = lkx.d(new fok((mkp) llc5, (mkp) aP, (mkp) eN1, (mkp) eX2, (mkp) fk2, (mkp) q, (mkp) fl1, 2, (char[]) null));
        this.fK = llc6;
        llc fu = this.fu;
        llc fk3 = this.fk;
        llc fy1 = this.fy;
        fL = new fvb(fu, llc6, fk3, fy1, 0);
        llc llc7 = K;
        this.fM = new fvc(llc7);
        llc av = this.av;
        fur fur1 = new fur(llc6, av);
        this.fN = fur1;
        llc fM = this.fM;
        llc a2 = this.a;
        llc e = this.e;
        fO = new fqa(fM, a2, fur1, fk3, e, 2);
        // Public r wraps fN with ModuleFactory 1 and is also the third entry of fP, beside fL and
        // fO.
        r = lkx.d(new ModuleFactory(fur1, 1));
        List list4 = lma.h(3);
        List list5 = lma.h(0);
        lma.c(fL, list4);
        lma.c(fO, list4);
        lma.c(r, list4);
        llf llf2 = (llf) (fP = new llf(list4, list5));
        llc fN = this.fN;
        this.fQ = lkx.d(new fnj(llf2, fN, 13));
        llc b = lla.b;
        llc fl2 = this.fl;
        llc a3 = this.a;
        llc n1 = this.n;
        fR = lkx.d(new fvb((mkp) b, (mkp) fl2, (mkp) a3, (mkp) n1, 1, (byte[]) null));
        llc eN2 = this.eN;
        llc b1 = this.b;
        llc eX3 = this.eX;
        llc fk4 = this.fk;
        llc fy2 = this.fy;
        llc aP1 = this.aP;
        llc p = this.p;
        llc fw = this.fw;
        fmj fmj1 = (fmj) (fS = new fmj(eN2, b1, eX3, fk4, fy2, aP1, p, fw));
        fT = new fmb(fmj1, fy2);
        llc fK = this.fK;
        llc q1 = this.q;
        llc llc8 = fU = lkx.d(new fpl((mkp) fK, (mkp) fy2, (mkp) q1, 3, (short[]) null));
        llc llc9 = K;
        llc fl3 = this.fl;
        llc eX4 = this.eX;
        llc fk5 = this.fk;
        llc fQ = this.fQ;
        llc llc10 = M;
        llc aP2 = this.aP;
        llc eN3 = this.eN;
        llc fK1 = this.fK;
        // fV takes ten holders, ending with fU. A() builds fW from fV and av, so fV must exist
        // before A() runs.
        fV = new fpu(llc9, fl3, eX4, fk5, fQ, llc10, aP2, eN3, fK1, llc8);
    }

    /**
     * Builds fe to fy. It reads eX, eN and eQ from o() and bD, aN, bc, aL and ao from earlier, and
     * sets public m, n, o and p plus fk, fl, fx and fy, which q() starts from.
     */
    private final void p() {
        llc eX = this.eX;
        fe = new ModuleFactory(eX, 11);
        ff = new ModuleFactory(eX, 13);
        llc b = this.b;
        fg = new fnj(b, eX, 7, null);
        llc bD = this.bD;
        this.fh = lkx.d(new ModuleFactory(bD, 9));
        llc aN = this.aN;
        OptionalValueProvider kcd1 = (OptionalValueProvider) (fi = new OptionalValueProvider(aN, 1, null));
        llc fh = this.fh;
        llc eN = this.eN;
        llc llc1 = K;
        llc aP = this.aP;
        llc llc2 = T;
        llc aY = this.aY;
        // fk combines fh, eN, K, aP, T, fi and aY. q() and A() pass fk into many factories.
        fk = lkx.d(fj = new fok((mkp) fh, (mkp) eN, (mkp) llc1, (mkp) aP, (mkp) llc2, (mkp) kcd1, (mkp) aY, 1, (byte[]) null));
        llc llc3 = m = lkx.d(new gfq(17));
        fl = new fvq(llc3);
        // Public n is read by j(), which casts its value to NotificationUtils, and is passed into
        // many later fqa, fxm, fyi and fqr calls in q(), A() and r().
        llc llc4 = this.n = lkx.d(new ProviderFactory(20));
        llc c = this.c;
        llc bc = this.bc;
        llc llc5 = T;
        llc ao = this.ao;
        llc llc6 = P;
        llc ar = this.ar;
        llc eV = this.eV;
        llc aN1 = this.aN;
        llc aL = this.aL;
        llc e = this.e;
        llc g = this.g;
        // fn takes twelve holders, including n set just above, so this line must follow it. fp
        // then combines fn with eN and aP.
        llc llc7 = fn = lkx.d(fm = new fqr(c, bc, llc5, ao, llc6, ar, eV, llc4, aN1, aL, e, g, 0));
        llc eN1 = this.eN;
        llc aP1 = this.aP;
        this.fp = lkx.d(fo = new fpl((mkp) llc7, (mkp) eN1, (mkp) aP1, 2, (char[]) null));
        llc llc8 = K;
        this.fq = lkx.d(new ModuleFactory(llc8, 6));
        llc llc9 = K;
        this.fr = lkx.d(new ModuleFactory(llc9, 7));
        llc f = this.f;
        llc av = this.av;
        gkh gkh1 = (gkh) (fs = new gkh(f, av, 1, null));
        this.ft = new OptionalValueProvider(gkh1, 1, null);
        llc llc10 = fu = ProviderHolder3.a;
        llc av1 = this.av;
        this.fv = new goy(llc10, av1, 1);
        llc llc11 = K;
        llc fc = this.fc;
        llc a = this.a;
        llc k = this.k;
        llc h = this.h;
        llc fp = this.fp;
        llc ad = this.ad;
        llc eN2 = this.eN;
        llc fq = this.fq;
        llc fr = this.fr;
        llc bq = this.bq;
        llc b1 = this.b;
        llc b2 = lla.b;
        lky a1 = llf.a;
        llc n = this.n;
        llc llc12 = Y;
        llc ft = this.ft;
        llc g1 = this.g;
        llc aP2 = this.aP;
        llc fv = this.fv;
        // Public o takes twenty holders, from K and fc through fv. lla.b and llf.a sit at
        // positions 13 and 14, and Y at position 16.
        o = new fuf(llc11, fc, a, k, h, fp, ad, eN2, fq, fr, bq, b1, b2, a1, n, llc12, ft, g1, aP2, fv);
        llc eQ = this.eQ;
        // Public p wraps eQ from o() with ModuleFactory 17 and is an input to fx and, in q(), to
        // fS.
        this.p = lkx.d(new ModuleFactory(eQ, 17));
        llc llc13 = K;
        ery ery1 = (ery) (fw = new ery(llc13));
        llc eN3 = this.eN;
        llc p = this.p;
        llc aP3 = this.aP;
        fx = new fmo(eN3, p, ery1, aP3);
        llc llc14 = M;
        fy = new ghk(llc14, 1);
    }

    /**
     * Builds eK to fd. It reads dX from m() and eH from n(), and sets eN, eQ, eX, h to l, eU and
     * eV, which p(), q() and A() read.
     */
    private final void o() {
        llc dX = this.dX;
        llc eH = this.eH;
        // eK pairs dX with eH through gbf 15, and n() pairs the same two through gbf 14 for eI.
        // e() returns eK under update and eI under restart.
        eK = lkx.d(new gbf(dX, eH, 15));
        // FirstDataProvider receives this component while later steps have not yet run, so fields
        // set from p() onward are still null at this point. eM wraps it and is the single value of
        // f()'s map.
        FirstDataProvider kce1 = (FirstDataProvider) (eL = new FirstDataProvider(this));
        eM = new ProviderSwitch(kce1, 14);
        llc llc1 = K;
        eN = lkx.d(new ModuleFactory(llc1, 8));
        llc llc2 = eO = lkx.d(new gfq(18));
        llc llc3 = K;
        llc a = this.a;
        hxv hxv1 = (hxv) (eP = new hxv(llc3, a, llc2));
        // eQ wraps the hxv built from K, a and eO. h, i, j, k, eV and l are all built over eQ,
        // differing by class and int, for example ModuleFactory 20, 16, 19 and 18.
        llc llc4 = this.eQ = lkx.d(new ModuleFactory(hxv1, 15));
        h = lkx.d(new ModuleFactory(llc4, 20));
        llc eQ = this.eQ;
        llc b = this.b;
        i = lkx.d(eR = new fnj(eQ, b, 8));
        llc eQ1 = this.eQ;
        j = lkx.d(eS = new ModuleFactory(eQ1, 16));
        llc llc5 = K;
        llc ed = this.ed;
        llc llc6 = eT = lkx.d(new fnj(llc5, ed, 9, null));
        eU = lkx.d(new ProviderSwitch(llc6, 0));
        llc eQ2 = this.eQ;
        k = lkx.d(new ModuleFactory(eQ2, 19));
        llc eQ3 = this.eQ;
        eV = lkx.d(new ProviderSwitch(eQ3, 1));
        llc eQ4 = this.eQ;
        llc llc7 = l = lkx.d(new ModuleFactory(eQ4, 18));
        llc b1 = this.b;
        // eX combines l and b through fnj 0. eY to fd all take eX, and p() and q() pass it into
        // many further factories.
        llc llc8 = lkx.d(eW = new fnj(llc7, b1, 0));
        eX = llc8;
        eY = new ModuleFactory(llc8, 12);
        llc llc9 = K;
        eZ = new fnj(llc9, llc8, 4, null);
        fa = new fnj(llc9, llc8, 5, null);
        fb = new fnj(llc9, llc8, 6, null);
        llc a1 = this.a;
        flw flw1 = (flw) (fc = new flw(llc9, a1));
        fd = new fpl(llc9, flw1, llc8, 1);
    }

    /**
     * Builds el to eJ. It reads ek, dU, dO, dP, dX, dY, ei, eh and dl from m() and the
     * constructor, and sets en, eo, ev, eI and eJ, which e() returns, and eA, eE, eC and eD, which
     * A(), r() and s() read.
     */
    private final void n() {
        llc cr = this.cr;
        llc bI = this.bI;
        llc ag = this.ag;
        llc llc1 = M;
        llc aa = this.aa;
        el = new fqa((mkp) cr, (mkp) bI, (mkp) ag, (mkp) llc1, (mkp) aa, 4, (int[]) null);
        lky a = llf.a;
        List list = lma.h(1);
        List list1 = lma.h(0);
        lma.c(el, list);
        llf llf1 = (llf) (em = new llf(list, list1));
        llc llc2 = K;
        llc llc3 = P;
        llc ek = this.ek;
        llc dU = this.dU;
        llc dO = this.dO;
        llc aP = this.aP;
        llc dP = this.dP;
        // en takes em, the one-entry list holding el, as its last input. e() returns en under
        // accountchanged.
        en = lkx.d(new fya((mkp) llc2, (mkp) llc3, (mkp) ek, (mkp) dU, (mkp) dO, (mkp) aP, (mkp) dP, (mkp) llf1, 4, (int[]) null));
        llc dX = this.dX;
        eo = lkx.d(new ProviderSwitch(dX, 15));
        llc llc4 = P;
        llc d = this.d;
        this.ep = lkx.d(new gbf(llc4, d, 13));
        this.eq = ProviderHolder3.a;
        llc llc5 = er = ProviderHolder3.a;
        llc co = this.co;
        llc cs = this.cs;
        llc bG = this.bG;
        llc dY = this.dY;
        llc llc6 = P;
        llc ei = this.ei;
        llc cr1 = this.cr;
        llc cW = this.cW;
        llc da = this.da;
        llc db = this.db;
        llc eh = this.eh;
        llc a1 = this.a;
        // es takes thirteen holders, including co, cs, cr and cW from the constructor. et wraps
        // it, and ev takes et.
        llc llc7 = es = lkx.d(new gau(co, cs, bG, dY, llc6, ei, cr1, cW, da, db, llc5, eh, a1, 1, null));
        this.et = new OptionalValueProvider(llc7, 1, null);
        llc llc8 = eu = ProviderHolder3.a;
        llc ep = this.ep;
        llc dO1 = this.dO;
        llc dP1 = this.dP;
        llc b = this.b;
        llc bT = this.bT;
        llc llc9 = K;
        llc aP1 = this.aP;
        llc eq = this.eq;
        llc et = this.et;
        llc c = this.c;
        // ev takes eleven holders, including ep and et built above. e() returns it under push.
        ev = lkx.d(new gfx(ep, dO1, dP1, b, bT, llc9, aP1, eq, et, llc8, c, 0));
        llc llc10 = K;
        llc llc11 = M;
        this.ew = lkx.d(new gkh(llc10, llc11, 2));
        llc llc12 = M;
        llc b1 = this.b;
        gmv gmv1 = (gmv) (ex = new gmv(llc12, b1));
        llc ew = this.ew;
        llc llc13 = ey = lkx.d(new gkh(ew, gmv1, 6));
        llc llc14 = P;
        llc dl = this.dl;
        llc da1 = this.da;
        llc bG1 = this.bG;
        llc cW1 = this.cW;
        // ez takes P, dl, da, ey, bG and cW, and eA pairs cT with ez. A() maps eA to
        // CHIME_PERIODIC_JOB, and r() lists ez in gF.
        llc llc15 = this.ez = lkx.d(new fzm(llc14, dl, da1, llc13, bG1, cW1, 0));
        llc cT = this.cT;
        llc llc16 = eA = lkx.d(new fnj(cT, llc15, 16, null));
        llc bf = this.bf;
        llc bh = this.bh;
        llc ez = this.ez;
        this.eB = lkx.d(new fvb(bf, bh, ez, llc16, 6));
        llc cr2 = this.cr;
        llc bI1 = this.bI;
        llc llc17 = P;
        llc co1 = this.co;
        llc bG2 = this.bG;
        llc cn = this.cn;
        llc aa1 = this.aa;
        llc llc18 = eC = lkx.d(new fok((mkp) cr2, (mkp) bI1, (mkp) llc17, (mkp) co1, (mkp) bG2, (mkp) cn, (mkp) aa1, 5, (boolean[]) null));
        llc llc19 = lkx.d(new ProviderSwitch(llc18, 4));
        eD = llc19;
        llc cT1 = this.cT;
        // eE pairs cT with eD through gab 1, just as the constructor paired cT with dd through gab
        // 0 for de. A() maps eE to CHIME_REFRESH_NOTIFICATIONS and de to
        // CHIME_NOTIFICATION_RECEIVED.
        this.eE = new gab(cT1, llc19, 1);
        llc llc20 = eF = ProviderHolder3.a;
        llc bf1 = this.bf;
        llc bi = this.bi;
        llc eB = this.eB;
        llc eE = this.eE;
        llc bI2 = this.bI;
        llc llc21 = P;
        llc cn1 = this.cn;
        llc llc22 = eG = lkx.d(new fxm(bf1, bi, eB, llc19, eE, llc20, bI2, llc21, cn1, 0));
        OptionalValueProvider kcd1 = (OptionalValueProvider) (eH = new OptionalValueProvider(llc22, 1, null));
        llc dX1 = this.dX;
        // eI and eJ, like eo above, are built over dX. eJ uses ProviderSwitch 17 and eo uses 15,
        // and e() returns them under timezonechanged and localechanged.
        eI = lkx.d(new gbf(dX1, kcd1, 14));
        llc dX2 = this.dX;
        eJ = lkx.d(new ProviderSwitch(dX2, 17));
    }

    /**
     * Builds dN to ek, including dR and dN for the job map and the holder paired with f. It reads
     * dK, dL and dM, set just before the call, so it must be the first setup step.
     */
    private final void m() {
        llc at = this.at;
        llc llc1 = T;
        llc ar = this.ar;
        llc bh = this.bh;
        this.dN = new gjm(at, llc1, ar, bh);
        llc llc2 = K;
        llc bD = this.bD;
        this.dO = lkx.d(new gbf(llc2, bD, 17, null));
        llc b = this.b;
        llc llc3 = T;
        llc aY = this.aY;
        llc bn = this.bn;
        llc aL = this.aL;
        llc llc4 = dP = lkx.d(new fqa((mkp) b, (mkp) llc3, (mkp) aY, (mkp) bn, (mkp) aL, 7, (float[]) null));
        llc dO = this.dO;
        gkd gkd1;
        this.dQ = gkd1 = new gkd(dO, llc4);
        llc dK = this.dK;
        llc llc5 = P;
        llc llc6 = M;
        llc dL = this.dL;
        llc ar1 = this.ar;
        llc aQ = this.aQ;
        llc bd = this.bd;
        llc aP = this.aP;
        llc llc7 = K;
        llc dM = this.dM;
        llc llc8 = X;
        llc aN = this.aN;
        llc bh1 = this.bh;
        llc dN = this.dN;
        llc llc9 = T;
        // dR takes sixteen holders, ending with the gkd dQ built just above. A() maps dR to
        // GNP_REGISTRATION and dN to GNP_PERIODIC_REGISTRATION.
        this.dR = lkx.d(new gkc(dK, llc5, llc6, dL, ar1, aQ, bd, aP, llc7, dM, llc8, aN, bh1, dN, llc9, gkd1, 0));
        llc a;
        dS = a = ProviderHolder3.a;
        llc f = this.f;
        llc ai = this.ai;
        llc aB = this.aB;
        llc aC = this.aC;
        llc aD = this.aD;
        llc ap = this.ap;
        llc aQ1 = this.aQ;
        llc aN1 = this.aN;
        llc llc10 = M;
        llc ar2 = this.ar;
        llc aR = this.aR;
        llc dK1 = this.dK;
        llc dR = this.dR;
        llc bh2 = this.bh;
        llc dL1 = this.dL;
        llc dM1 = this.dM;
        llc b1 = this.b;
        llc llc11 = T;
        llc aY1 = this.aY;
        llc llc12 = X;
        llc llc13 = K;
        llc aP1 = this.aP;
        llc bd1 = this.bd;
        llc dQ = this.dQ;
        llc g = this.g;
        // This gjv takes twenty-five holders, including dR and dQ. Only here can it be paired with
        // f, which v() and p() had already passed into at and fs.
        llc llc14 = lkx.d(new gjv(ai, aB, aC, aD, ap, aQ1, aN1, llc10, ar2, aR, dK1, dR, bh2, dL1, dM1, b1, llc11, aY1, a, llc12, llc13, aP1, bd1, dQ, g));
        lkw.b((lkw) f, llc14);
        llc llc15 = P;
        this.dT = lkx.d(new ProviderSwitch(llc15, 6));
        llc llc16 = K;
        llc llc17 = dU = lkx.d(new gke(llc16, 4));
        llc b2 = this.b;
        llc dT = this.dT;
        llc llc18 = T;
        llc dG = this.dG;
        llc llc19 = P;
        llc bU = this.bU;
        llc dp = this.dp;
        llc llc20 = K;
        llc llc21 = dV = lkx.d(new fxm((mkp) b2, (mkp) dT, (mkp) llc18, (mkp) dG, (mkp) llc19, (mkp) llc17, (mkp) bU, (mkp) dp, (mkp) llc20, 4, (int[]) null));
        llc llc22 = dW = lkx.d(new gqv(llc21, 3));
        llc f1 = this.f;
        llc ar3 = this.ar;
        llc llc23 = M;
        llc as = this.as;
        llc g1 = this.g;
        // dX combines dW, f, ar, M, as and g. o() and n() build eK, eo, eI and eJ over dX, and dY
        // wraps it with av.
        gaj gaj1 = (gaj) (dX = new gaj(llc22, f1, ar3, llc23, as, g1));
        llc av = this.av;
        gpb gpb1 = (gpb) (dY = new gpb(gaj1, av));
        llc bG = this.bG;
        // dZ pairs bG with dY, and e() returns it under blockstatechanged. eb, built just after
        // from co, bI, cW and ea, is returned under systemtray.
        dZ = lkx.d(new fnj(bG, gpb1, 15, null));
        llc llc24 = P;
        gcw gcw1 = (gcw) (ea = new gcw(llc24));
        llc co = this.co;
        llc bI = this.bI;
        llc cW = this.cW;
        eb = lkx.d(new fvb((mkp) co, (mkp) bI, (mkp) cW, (mkp) gcw1, 5, (boolean[]) null));
        llc llc25 = K;
        llc llc26 = ec = lkx.d(new gke(llc25, 3));
        llc a1 = this.a;
        llc llc27 = ed = lkx.d(new gkh(a1, llc26, 5, null));
        llc llc28 = K;
        this.ee = new fyx(llc27, llc28);
        llc llc29 = ef = ProviderHolder3.a;
        llc ee = this.ee;
        llc e = this.e;
        fzd fzd1 = (fzd) (eg = new fzd(ee, e, llc29));
        llc ab = this.ab;
        fze fze1 = (fze) (eh = new fze(fzd1, ab));
        llc llc30 = P;
        llc bk = this.bk;
        llc dl = this.dl;
        llc cr = this.cr;
        llc bG1 = this.bG;
        llc cW1 = this.cW;
        llc a2 = this.a;
        // ei takes eight holders, including fze1 built above. It is the single entry of ej, and
        // r() passes ei into gy.
        ei = lkx.d(new fya(llc30, bk, dl, cr, bG1, cW1, fze1, a2, 0));
        lky a3 = llf.a;
        List list = lma.h(1);
        List list1 = lma.h(0);
        lma.c(ei, list);
        llf llf1 = (llf) (ej = new llf(list, list1));
        llc llc31 = P;
        llc llc32 = M;
        llc llc33 = K;
        // ek combines P, M, K and ej. n() reads ek as the third input of en.
        ek = new geg(llc31, llc32, llc33, llf1);
    }

    @Override
    public fnz a() {
        // Returns the value that gu, set in r(), yields, cast to fnz; a value of another type
        // would throw ClassCastException here.
        return (fnz) gu.a();
    }

    @Override
    public fxo b() {
        // Returns gH's value, set in r() from K, gF, bE, bG and aP, cast to fxo.
        return (fxo) gH.a();
    }

    @Override
    public ggg c() {
        // Returns bE's value, built in the constructor from K, c and a, cast to ggg.
        return (ggg) bE.a();
    }

    @Override
    public gny d() {
        // Creates a new gnz on every call and reads no field, so two calls never return the same
        // object.
        return new gnz();
    }

    @Override
    public Map e() {
        // Builds a new map on every call from eight fixed string keys. The values are the holders
        // themselves, not their results: dZ and eb from m(), en, eo, ev, eI and eJ from n(), and
        // eK from o().
        ExtrasBuilder ius1 = KeyValueMap.c(8);
        ius1.c("blockstatechanged", dZ);
        ius1.c("systemtray", eb);
        ius1.c("accountchanged", en);
        ius1.c("localechanged", eo);
        ius1.c("push", ev);
        ius1.c("restart", eI);
        ius1.c("timezonechanged", eJ);
        ius1.c("update", eK);
        return ius1.b();
    }

    @Override
    public Map f() {
        // Returns a map with one entry, keyed by the GnpWorker class, whose value is eM, the
        // ProviderSwitch over the FirstDataProvider built in o().
        return KeyValueMap.e(GnpWorker.class, eM);
    }

    @Override
    public Map g() {
        // Returns a map with one entry, keyed by the TestingToolsBroadcastReceiver class, whose
        // value is gw from r().
        return KeyValueMap.e(TestingToolsBroadcastReceiver.class, gw);
    }

    @Override
    public ExecutorService h() {
        // Casts the value of public a, built early in the constructor from ProviderHolder3.a
        // through ProviderSwitch 19, to ExecutorService.
        return (ExecutorService) a.a();
    }

    @Override
    public void i() {
        // Reads J's CallingApp and builds a RequestMessage from it with kbz.c. It then makes a
        // NotificationChannelManager over H's Context and a new BackgroundExecutor, and a second
        // CallingApp by passing J's value through ParcelWriter.cb. kby.a receives the Context, the
        // request, the manager and that second CallingApp. J is asked for its value twice.
        CallingApp iqv1 = (CallingApp) J.a();
        PigeonHelpers.defaultEnabled().booleanValue();
        RequestMessage djr = kbz.c(iqv1);
        PigeonHelpers.drawableResId().intValue();
        PigeonHelpers.colorResId().intValue();
        Object a = H.a;
        // A new NotificationChannelManager and BackgroundExecutor are created on every call of
        // i(); neither is kept in a field.
        NotificationChannelManager dgg1 = new NotificationChannelManager((Context) a, new BackgroundExecutor());
        CallingApp iqv2 = ParcelWriter.cb((CallingApp) J.a());
        kby.a((Context) H.a, djr, dgg1, iqv2);
    }

    @Override
    public void j() {
        // Reads n's value and casts it to NotificationUtils; a value of another type would throw
        // ClassCastException here.
        NotificationUtils gwr1 = (NotificationUtils) n.a();
    }

    @Override
    public CallingApp k() {
        // Always returns Absent.a, whatever state the fields are in.
        return Absent.a;
    }

    @Override
    public PersistedInstallationStore l() {
        // Creates a new PersistedInstallationStore on every call, each given G, which is this
        // component.
        return new PersistedInstallationStore(G);
    }
}
