/*
 * Builds, once at class initialization, a fixed list that pairs each element with one or two
 * numeric ids, then turns it into a public map from id to element. The first static block fills a
 * PairListBuilder entry by entry, builds the list and checks every id against an inclusive range
 * before storing the list in pairs. The second block then reads pairs and inverts it into lookup,
 * refusing any id that two entries claim. The two blocks share only pairs, and Java runs static
 * initializers in textual order, so the second block relies on the first having finished. A
 * KeyException from either block aborts class initialization, and the class then cannot be used.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table of numeric ids and the elements they stand for. Every id has to lie in a fixed range and may
 * be used only once.
 */
public final class KeyTable {

  /**
   * Holds the validated element-to-ids list, assigned only after every id passed the range check,
   * for the second static block to read. It is private, so the list's only reader here is that
   * block, through size() and get(int).
   */
  private static final AidSetFactory pairs;

  static {
    // Largest allowed id; it also names an element and is itself one of the ids.
    final long maxId = (~30817357L & 0x73ced999L | 0x601bac30L)
        + (0x1d63c4dL & ~0x601b8c36L | 0xffffffff8c322e64L) - 3787911L ^ 1261227241L % 6555366L;
    // Smallest allowed id; it is also one of the ids.
    final long minId = (~84938416L & 0x7910243eL | 0x46ef9fc1L)
        + (0x5100eb0L & ~0x4627dfc1L | 0xffffffffc0e84000L) - 1792076402L
        ^ 1856130939L % 1153000820L;
    // Names an element and is an id of another one.
    final long sharedKey = (~1785286845L & 0x50814b38L | 0x3f5028d0L)
        + (0x6a6950bdL & ~0x175e9cd2L | 0xffffffffab683857L) - 1246005224L
        ^ 1389548121L % 868740800L;
    // Used only as the extra initial capacity added to the key's digit count when building the
    // out-of-range message below. StringBuilder grows past its initial capacity, so this affects
    // allocation, not the message text.
    final int extraCapacity = ((~655154589 & 0x214bd45 | 0x2dee529e)
        + (0x270cdd9d & 0x8210ad41 | 0xc4431094) - -773200773) ^ 1386615055 % 810411310;
    // Entries are added in source order, and the order matters only for the duplicate check later:
    // the first entry to claim an id keeps it in lookup, and the later claimant is named as the
    // current element in the error.
    PairListBuilder builder = new PairListBuilder(4);
    // Each KeyedValues pairs the element it stands for with the ids that resolve to it. Only the
    // ids in the array are range-checked below; the element object itself is never compared with
    // minId or maxId.
    builder.add(new KeyedValues(Element.of(TagKeys.DELTA), new long[] {
        (~2032363193L & 0x7f4c0400L | 0x3837aeL)
            + (0x792366b9L & ~0xaafffdL | 0xffffffff80933fcaL) - 27117772L
            ^ 1700313522L % 1674209439L,
        (~1859563181L & 0x3cfdf0c6L | 0x1a037b24L)
            + (0x6ed6aeadL & ~0x19037d15L | 0xffffffffd2036f2cL) - 331109818L
            ^ 817482649L % 64317458L}));
    // Elements can also be numeric tags made with LongTag.of rather than named keys. The tag
    // number here, 0, is not an id and is not range-checked; only the two ids in the array are.
    builder.add(new KeyedValues(LongTag.of(0L), new long[] {
        1560268824L % 128419117L ^ (~1746283858L & 0x77c6c79eL | 0x43209421L)
            + (0x68162d52L & ~0x4339b401L | 0xffffffffc9388861L) - 1111814580L,
        (~806517553L & 0x707125c7L | 0x7c506ba4L)
            + (0x30127b31L & ~0x70deebacL | 0xffffffff9f9431b4L) - 501763534L
            ^ 474960250L % 147775927L}));
    // The same holds for the tag built from 1: the number inside LongTag.of only distinguishes the
    // element, while the array holds the ids that lookup will map to it.
    builder.add(new KeyedValues(LongTag.of(1L), new long[] {
        (~475745488L & 0x4c912661L | 0x26289135L)
            + (0x1c5b4cd0L & ~0x56618bfL | 0xffffffffb668c19cL) - 719298648L
            ^ 1322633623L % 1226351142L,
        (~505631809L & 0x734fca2cL | 0x62c83461L)
            + (0x1e235441L & ~0x62d831b3L | 0xffffffffec7805e1L) - 1636046940L
            ^ 1898152167L % 375487534L}));
    // The tag number is computed from a constant expression, like the ids; it names the element
    // and is not checked against the id range.
    builder.add(new KeyedValues(LongTag.of(
        (~472562275L & 0x8206901L | 0x502206b8L) + (0x1c2aba63L & 0x88006bc1L | 0xa56212c2L)
            - 4047669307L ^ 692842292L % 487191794L), new long[] {
        (~1443155027L & 0x68303ab8L | 0x770cad0bL)
            + (0x5604cc53L & ~0x67cee84fL | 0xffffffffd50b0504L) - 1694472872L
            ^ 689155066L % 408671759L,
        (~1509887186L & 0x2f28fa42L | 0x289c8c37L)
            + (0x59ff0cd2L & ~0x28df8d9fL | 0xfffffffff04e00a8L) - 602175624L
            ^ 1276192190L % 1211608254L}));
    builder.add(new KeyedValues(LongTag.of(
        (~1470558289L & 0x66a04c44L | 0x796bb769L) + (0x57a6f051L & 0x6815814L | 0x2165361bL)
            - 2319735176L ^ 1043353969L % 656635246L), new long[] {
        (~2079161257L & 0x38424c92L | 0x204fd680L)
            + (0x7bed7ba9L & ~0x276ff7adL | 0xffffffffc7bf764dL) - 274956352L
            ^ 845630304L % 285839403L,
        (~150238230L & 0x5ed88481L | 0x2021f950L)
            + (0x8f47416L & ~0x1279b7cL | 0xffffffffa020eb2eL) - 574584115L
            ^ 2011882475L % 979577822L}));
    builder.add(new KeyedValues(LongTag.of(
        (~1521802050L & 0x38746185L | 0x62bbc6bbL) + (0x5ab4db42L & 0x1a4c2114L | 0x67ba1058L)
            - 3662657100L ^ 1833245482L % 1692064091L), new long[] {
        (~845318908L & 0x2828ea8bL | 0x730150f2L)
            + (0x32628afcL & ~0x23d751b6L | 0xffffffffd45405f6L) - 1509048414L
            ^ 374369755L % 198979245L,
        (~543066317L & 0x2fc3c20eL | 0x6411e121L)
            + (0x205e88cdL & ~0x2405fdf1L | 0xfffffffff038a501L) - 1616040937L
            ^ 870923556L % 288772212L}));
    builder.add(new KeyedValues(LongTag.of(
        (~978220440L & 0x3a419850L | 0x24da4b5dL) + (0x3a4e7598L & 0x1ba3900bL | 0x1fa644bL)
            - 506411220L ^ 1818194011L % 618411204L), new long[] {
        (~59770330L & 0x6e2a8449L | 0x29040213L)
            + (0x39005daL & ~0x29d572b3L | 0xffffffff98012914L) - 237170637L
            ^ 790287828L % 168420696L,
        (~782630773L & 0x629e0141L | 0x39343001L)
            + (0x2ea5ff75L & ~0x2175eebbL | 0xffffffff9d11101dL) - 504646469L
            ^ 761267672L % 336428585L}));
    // This element is named by maxId, yet maxId is also listed as an id of CodeKeys.ALPHA further
    // down. A tag number and an id live in separate places, so using the same number in both does
    // not count as a duplicate.
    builder.add(new KeyedValues(LongTag.of(maxId), new long[] {
        (~1244683190L & 0x6dc9870aL | 0x150b77bL)
            + (0x4a305bb6L & ~0x372fffbL | 0xffffffff936416b7L) - 95894515L
            ^ 1716727459L % 820830304L,
        (~1780894828L & 0x72083174L | 0x583078cL)
            + (0x6a264c6cL & ~0xd96c78dL | 0xffffffff8861898aL) - 463344407L
            ^ 1634628762L % 1170023078L}));
    // LongTag.of(sharedKey) only names this element; the duplicate check in the second block looks
    // at ids alone, so sharedKey also appearing in the id array of SlotKeys.QUEBEC causes no
    // conflict.
    builder.add(new KeyedValues(LongTag.of(sharedKey), new long[] {
        (~1168535013L & 0x30711144L | 0x21c62d0dL)
            + (0x45a66de5L & ~0x2dcec7bfL | 0xffffffffe78e693cL) - 1059420182L
            ^ 2069687307L % 1438456375L,
        (~63980824L & 0x1d51d480L | 0xc183b67L)
            + (0x3d04518L & ~0xebe397fL | 0xffffffffe29e3205L) - 511172450L
            ^ 1886873446L % 1375189497L}));
    // Listing maxId itself as an id exercises the inclusive upper bound: key <= maxId accepts it,
    // so this entry passes the range check.
    builder.add(new KeyedValues(Element.of(CodeKeys.ALPHA), new long[] {
        maxId,
        (~310440579L & 0x664cc455L | 0x43ed1122L)
            + (0x1280f283L & ~0x4bdf3b2aL | 0xffffffffdb243182L) - 1650714764L
            ^ 1689567578L % 1164107681L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.CHARLIE), new long[] {
        (~854047329L & 0x3818f206L | 0x57ab8140L)
            + (0x32e7ba61L & ~0x15ed8dd9L | 0xffffffffc7678d21L) - 1465700576L
            ^ 1563074602L % 1290883088L,
        (~19494010L & 0x3f0f3a2cL | 0x2704a48L)
            + (0x129747aL & ~0x270cbdaL | 0xffffffffc0e00dd3L) - 236148027L
            ^ 791788160L % 561900975L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.INDIA), new long[] {
        (~2004077773L & 0x76812942L | 0x22a84064L)
            + (0x7773cccdL & ~0x22bad4f4L | 0xffffffffa96c966dL) - 548437253L
            ^ 713194684L % 25109644L,
        (~329052918L & 0x7aa05109L | 0x4a4c749dL)
            + (0x139cf2f6L & ~0x4a5ef8afL | 0xffffffffcf55de5fL) - 1275543733L
            ^ 1914635591L % 376990546L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.KILO), new long[] {
        (~316321813L & 0x38e84684L | 0x1599fcceL)
            + (0x12dab015L & ~0x109fecefL | 0xffffffffd7961d97L) - 403290706L
            ^ 807319332L % 63816220L,
        (~1992434581L & 0x79186140L | 0x671cdd2bL)
            + (0x76c22395L & ~0x67dfc989L | 0xffffffffa0ff1e3eL) - 781169954L
            ^ 1226918245L % 984461366L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.OSCAR), new long[] {
        (~235601070L & 0x3c4048dbL | 0x63903487L)
            + (0xe0afcaeL & ~0x23adb7a7L | 0xffffffffc11e2382L) - 1215603784L
            ^ 2000682414L % 1874459131L,
        (~703354089L & 0x7c102826L | 0x576904adL)
            + (0x29ec54e9L & ~0x55cbd66dL | 0xffffffffc7aec390L) - 1311639562L
            ^ 948761568L % 830921752L}));
    // Elements from SlotKeys, CodeKeys, TagKeys and NameKeys are interleaved freely; grouping
    // plays no part in validation or lookup, and only the ids must be distinct across the whole
    // list.
    builder.add(new KeyedValues(Element.of(SlotKeys.TANGO), new long[] {
        (~931702944L & 0x6f0d9401L | 0x7e0970c6L)
            + (0x3788a8a0L & ~0x6ed97bf6L | 0xffffffff9e2b495aL) - 570182174L
            ^ 1227142227L % 163892983L,
        (~479615166L & 0x70182c25L | 0xff78969L)
            + (0x1c9658beL & ~0xff35bf9L | 0xffffffff88c5dba2L) - 720883997L
            ^ 1923744725L % 1350024145L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.ECHO), new long[] {
        (~816636480L & 0x7495b500L | 0x252e6606L)
            + (0x30ace240L & ~0x2f6e6e73L | 0xffffffffa222649eL) - 1048037096L
            ^ 2032417183L % 1385090717L,
        (~178814282L & 0x73c9b64cL | 0x202a0816L)
            + (0xaa87d4aL & ~0x241a0937L | 0xffffffff8c3641b3L) - 276539401L
            ^ 2077643493L % 601110799L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.FOXTROT), new long[] {
        (~965234660L & 0x7453c43aL | 0x7ed984aL)
            + (0x39884fe4L & ~0x74dabcfL | 0xffffffff8ba5b30cL) - 280117418L
            ^ 1533193837L % 657129085L,
        (~1200346276L & 0x71e14164L | 0x225451aaL)
            + (0x478bd4a4L & ~0x2a5edfbbL | 0xffffffffa658f0a1L) - 909306719L
            ^ 1270186431L % 802216246L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.GOLF), new long[] {
        (~44979982L & 0x2ac0b6d4L | 0x123f0490L)
            + (0x2ae570eL & ~0x6364d91L | 0xffffffffd30d0d3bL) - 832794524L
            ^ 1511743016L % 914666118L,
        (~1612270347L & 0x7fc2c5a1L | 0x4e92c10L)
            + (0x60194b0bL & ~0x4dd1e56L | 0xffffffff84342658L) - 167368148L
            ^ 987253124L % 889096169L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.HOTEL), new long[] {
        (~98760957L & 0x3ae0b9a2L | 0x758514d5L)
            + (0x5e2f8fdL & ~0x34835699L | 0xffffffffd19f50cdL) - 1963803109L
            ^ 2070721063L % 1474592478L,
        (~1504049676L & 0x5206715bL | 0x271908a5L)
            + (0x59a5fa0cL & ~0xad98ea5L | 0xffffffffade00680L) - 966053811L
            ^ 1851876699L % 502182394L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.NOVEMBER), new long[] {
        (~991034551L & 0x751288adL | 0x2077a3d0L)
            + (0x3b11fcb7L & ~0x22fbd7d2L | 0xffffffff8aecb5d2L) - 173885310L
            ^ 1663925721L % 1496619041L,
        (~337814111L & 0x385b51d2L | 0x4405c243L)
            + (0x1422a25fL & ~0x3256e6fL | 0xffffffffc5a0c04eL) - 1788017882L
            ^ 1442684294L % 762000549L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.PAPA), new long[] {
        (~108451979L & 0x7e4941b5L | 0x1bf245bL)
            + (0x676d88bL & ~0x1bfbe5bL | 0xffffffff81a28e40L) - 91887386L
            ^ 759316586L % 231606753L,
        (~2138398210L & 0x7f56171eL | 0x9692649L)
            + (0x7f755e02L & ~0x9690ee9L | 0xffffffff88c0e220L) - 327135400L
            ^ 1347001914L % 193047510L}));
    // CodeKeys.PAPA is a separate element from SlotKeys.PAPA just above. Matching constant names
    // in different key types do not clash, because the map's keys are ids, not elements.
    builder.add(new KeyedValues(Element.of(CodeKeys.PAPA), new long[] {
        (~1008457666L & 0x3cc328c2L | 0x639d8b1bL)
            + (0x3c1bd7c2L & ~0x20b91f36L | 0xffffffffe3bcc63bL) - 1680407274L
            ^ 751709361L % 742499321L,
        (~842566590L & 0x7a258aa0L | 0x21664283L)
            + (0x32388bbeL & ~0x257e63cdL | 0xffffffffa1901497L) - 643560303L
            ^ 1320232381L % 581339349L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.QUEBEC), new long[] {
        (~776878673L & 0x1de00aa2L | 0x4e297075L)
            + (0x2e4e3a51L & ~0xc3eb575L | 0xffffffffea397438L) - 1312859904L
            ^ 1507629701L % 1438573268L,
        (~669635244L & 0x7f51c131L | 0x70ee02ccL)
            + (0x27e9d2acL & ~0x706e3aceL | 0xffffffffe0e63e40L) - 1681912766L
            ^ 2000295008L % 388813760L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.UNIFORM), new long[] {
        (~1488243700L & 0x58809534L | 0x27618b80L)
            + (0x58b4cbf4L & ~0x277eeb89L | 0xffffffff826942c3L) - 901651894L
            ^ 2134674884L % 1271485079L,
        (~1914711381L & 0x6cd40224L | 0x118f124eL)
            + (0x72202d55L & ~0x11aff75eL | 0xffffffff83249bcfL) - 502446688L
            ^ 1714117792L % 614344774L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.BRAVO), new long[] {
        (~1232334604L & 0x7e88e57cL | 0x243b1673L)
            + (0x4973ef0cL & ~0x257f1ef1L | 0xffffffff81051e02L) - 49152548L
            ^ 651233494L % 597957687L,
        (~1325366596L & 0x3291839eL | 0x544f0d30L)
            + (0x4eff7d44L & ~0x18677971L | 0xffffffffd52b2c71L) - 1570946975L
            ^ 1558138863L % 631481940L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.ALPHA), new long[] {
        (~1184868399L & 0x782d4635L | 0x8191086L)
            + (0x469fa82fL & ~0xbd9a9ceL | 0xffffffff8e5bb14cL) - 348211863L
            ^ 1130242671L % 892723111L,
        (~844342337L & 0x6c18783fL | 0x1ab22becL)
            + (0x3253a441L & ~0xb732fecL | 0xffffffff90968300L) - 825256925L
            ^ 1666459389L % 1098168837L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.CHARLIE), new long[] {
        (~328342428L & 0x2cc05102L | 0x2f4e2c3dL)
            + (0x13921b9cL & ~0x2e7facb9L | 0xfffffffffd32aecdL) - 934930851L
            ^ 1290957677L % 277769586L,
        (~2123044746L & 0x3f049268L | 0x69f66c55L)
            + (0x7e8b178aL & ~0x29ff6dd3L | 0xffffffffc07d6894L) - 1155135588L
            ^ 1024875909L % 475555382L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.ECHO), new long[] {
        (~653635872L & 0x3eb75c2dL | 0x2258b4f6L)
            + (0x26f5b120L & ~0x2218b536L | 0xffffffffc140b2c4L) - 8961639L
            ^ 577437215L % 143178726L,
        (~319572965L & 0x41500232L | 0x2b2110c1L)
            + (0x130c4be5L & ~0xdabadc9L | 0xffffffffbb2e7085L) - 1172287285L
            ^ 1719005510L % 597353187L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.KILO), new long[] {
        (~1323440074L & 0x67ef208aL | 0x1980834fL)
            + (0x4ee217caL & ~0x1909e3fL | 0xffffffff9810c150L) - 406273776L
            ^ 375518078L % 7438469L,
        (~377534697L & 0x5713428bL | 0xc4d98d5L)
            + (0x1680b8e9L & ~0xced8c85L | 0xffffffffa825b9f4L) - 448904733L
            ^ 1697144830L % 687217497L}));
    // sharedKey appears here as an id, and this is the only array that lists it, so it maps to
    // SlotKeys.QUEBEC in lookup. Listing it in a second array would make the second block throw.
    builder.add(new KeyedValues(Element.of(SlotKeys.QUEBEC), new long[] {
        sharedKey,
        (~219848145L & 0x2fe99c80L | 0x5831ca05L)
            + (0xd1a9dd1L & ~0x827eb7fL | 0xffffffffd837c82cL) - 1481959921L
            ^ 212409675L % 26262331L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.ROMEO), new long[] {
        (~2701149L & 0x4eeccbb3L | 0x50bd68eL)
            + (0x29375dL & ~0x1519f6c6L | 0xffffffffb01356ceL) - 707723930L
            ^ 1937775122L % 1230261749L,
        (~439148632L & 0x6a436620L | 0x25d0d455L)
            + (0x1a2ce058L & ~0x25d4ddccL | 0xffffffff9528819fL) - 301376254L
            ^ 1870464947L % 1652743364L}));
    builder.add(new KeyedValues(Element.of(TagKeys.BRAVO), new long[] {
        (~1363333205L & 0x7e68370fL | 0x1b9bf292L)
            + (0x5142d055L & ~0x1b9ffae2L | 0xffffffff8881ca52L) - 288250747L
            ^ 1348809889L % 601509202L,
        (~1666662720L & 0x730a08caL | 0x1cd10c45L)
            + (0x63574140L & ~0x1015ff71L | 0xffffffff9cf53115L) - 503769410L
            ^ 2103688051L % 69444267L}));
    builder.add(new KeyedValues(Element.of(TagKeys.ALPHA), new long[] {
        (~515940404L & 0x48fb031fL | 0x72220d0L)
            + (0x1ec0a034L & ~0x2726fcb0L | 0xffffffff96261cc0L) - 254377983L
            ^ 1554252777L % 865846426L,
        (~1936381035L & 0x341d4890L | 0x3a292fbL)
            + (0x736ad46bL & ~0x8e2a7bdL | 0xffffffffcb029766L) - 780668507L
            ^ 2097427412L % 1363056687L}));
    builder.add(new KeyedValues(Element.of(TagKeys.FOXTROT), new long[] {
        (~1398206829L & 0x77a507e4L | 0x2c18dcdfL)
            + (0x5356f16dL & ~0x2c4ad4d6L | 0xffffffffa05afc0dL) - 880760780L
            ^ 1364438702L % 1022178046L,
        (~1199568276L & 0x6d84a220L | 0x1e032b8eL)
            + (0x477ff594L & ~0xc337f56L | 0xffffffff92695989L) - 320949481L
            ^ 1151978198L % 1132036857L}));
    builder.add(new KeyedValues(Element.of(TagKeys.GOLF), new long[] {
        (~1805972619L & 0x4f8212b0L | 0x55773506L)
            + (~0x457ffd09L & 0x6ba4f48bL | 0xffffffffb464304fL) - 377128052L
            ^ 1122996178L % 49427405L,
        (~833456057L & 0x5ec80b94L | 0xbdb506bL)
            + (0x31ad87b9L & ~0xbeff46aL | 0xffffffffa37d9063L) - 217311952L
            ^ 1958761659L % 599203049L}));
    builder.add(new KeyedValues(Element.of(TagKeys.INDIA), new long[] {
        (~356579531L & 0x39244241L | 0xa4a9d04L)
            + (0x1540f8cbL & ~0xa99b9b6L | 0xffffffffc6da2588L) - 171276408L
            ^ 681446038L % 548509401L,
        (~1090462563L & 0x5ae63751L | 0xfb45b18L)
            + (0x40ff2363L & ~0xfbdd3beL | 0xffffffffa72d9b1eL) - 382727039L
            ^ 1431973591L % 1169053079L}));
    builder.add(new KeyedValues(Element.of(TagKeys.KILO), new long[] {
        (~2078549373L & 0x77049d32L | 0x183b8058L)
            + (0x7be4257dL & ~0x18f8e29dL | 0xffffffff807b0049L) - 337892202L
            ^ 1245093316L % 451326984L,
        (~755867970L & 0x51b2284dL | 0x3896080L)
            + (0x2d0da142L & ~0x5c9e792L | 0xffffffffab8c9030L) - 215237516L
            ^ 963235673L % 735937718L}));
    builder.add(new KeyedValues(Element.of(TagKeys.ROMEO), new long[] {
        (~22731924L & 0x7b02f041L | 0xa410e4L)
            + (0x15adc94L & ~0xb51f7eL | 0xffffffff845c18acL) - 353922637L
            ^ 1001162493L % 647438953L,
        (~2097599619L & 0x35010810L | 0x48de3f30L)
            + (0x7d06d483L & ~0x2f27ffaL | 0xffffffffc8bed567L) - 1581436782L
            ^ 1169571909L % 772900257L}));
    builder.add(new KeyedValues(Element.of(TagKeys.SIERRA), new long[] {
        (~866446832L & 0x76183106L | 0x5e9d4224L)
            + (0x33a4edf0L & ~0x5fd9cefcL | 0xffffffffda77c011L) - 1839536783L
            ^ 1844005667L % 499676837L,
        (~1771878070L & 0x7f824f27L | 0x3c0b89eL)
            + (0x699cb6b6L & ~0x3b1b8deL | 0xffffffff836d105eL) - 61784619L
            ^ 1749146145L % 15405690L}));
    // From here on most entries carry a single id. The loops below read each array's own size, so
    // an entry's id count can differ from its neighbours'.
    builder.add(new KeyedValues(Element.of(NameKeys.ALPHA), new long[] {
        (~666326885L & 0x7a94c7cdL | 0x450898a7L)
            + (0x27b75765L & ~0x410bb895L | 0xffffffffc5618032L) - 1456395832L
            ^ 2040910276L % 1742035879L}));
    builder.add(new KeyedValues(Element.of(NameKeys.GOLF), new long[] {
        (~1837869432L & 0x2a9300c1L | 0xd0d60aaL)
            + (0x6d8ba978L & ~0xc4d57b4L | 0xffffffffd565af1eL) - 280997037L
            ^ 1338192594L % 285353347L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.SIERRA), new long[] {
        (~1758225205L & 0x6e7c0007L | 0x875ae5L)
            + (0x68cc6335L & ~0x1857ffdL | 0xffffffff9183d431L) - 67089058L
            ^ 1742819515L % 561442570L}));
    builder.add(new KeyedValues(Element.of(TagKeys.UNIFORM), new long[] {
        (~1970086681L & 0x593200aaL | 0x70a21b3eL)
            + (0x756d2319L & ~0x566f7f3eL | 0xffffffffb6cfee7bL) - 1028986959L
            ^ 2014210884L % 359810512L}));
    builder.add(new KeyedValues(Element.of(TagKeys.LIMA), new long[] {
        (~26801055L & 0x6faadcacL | 0x1a750291L)
            + (0x198f39fL & ~0xa312390L | 0xffffffff926420d3L) - 499837317L
            ^ 2023614417L % 366464105L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.LIMA), new long[] {
        (~1652736636L & 0x144f3016L | 0x428ee2e3L)
            + (0x6282c27cL & ~0x3aeaeebL | 0xffffffffea1ec368L) - 1225953960L
            ^ 965056927L % 828489038L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.HOTEL), new long[] {
        (~2135563969L & 0x7d90c409L | 0x438615daL)
            + (0x7f4a1ec1L & ~0x41ee3ffeL | 0xffffffff82cd2996L) - 78119844L
            ^ 790352646L % 62695057L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.MIKE), new long[] {
        (~1349871009L & 0x6ce36482L | 0x42051809L)
            + (0x507565a1L & ~0x53119b6dL | 0xffffffffd11d1338L) - 1850997693L
            ^ 1690634488L % 913677622L}));
    builder.add(new KeyedValues(Element.of(TagKeys.OSCAR), new long[] {
        (~964952921L & 0x70014888L | 0x2b0c316fL)
            + (0x39840359L & ~0x2ffeb73fL | 0xffffffffa766a15bL) - 1127835132L
            ^ 2127231941L % 1577431238L}));
    builder.add(new KeyedValues(Element.of(TagKeys.PAPA), new long[] {
        (~429801028L & 0x7aa4e87fL | 0x21371506L)
            + (0x199e3e44L & ~0x256f1586L | 0xffffffff805f1606L) - 143289603L
            ^ 1789613693L % 526909202L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.OSCAR), new long[] {
        (~941511021L & 0x5ea06e52L | 0x2957054cL)
            + (0x381e516dL & ~0x95995cdL | 0xffffffffa0161525L) - 983539963L
            ^ 1963197315L % 505804741L}));
    builder.add(new KeyedValues(Element.of(NameKeys.FOXTROT), new long[] {
        (~1448636640L & 0x5fa61006L | 0x2b74af20L)
            + (0x565870e0L & ~0xb7d69f9L | 0xffffffffa0158ee9L) - 561185997L
            ^ 1806506595L % 891498980L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.SIERRA), new long[] {
        (~323270867L & 0x1658afe1L | 0x409fca35L)
            + (0x1344b8d3L & ~0x8bfda2fL | 0xffffffffe1985a16L) - 1603384636L
            ^ 1536058531L % 880081198L}));
    builder.add(new KeyedValues(Element.of(NameKeys.DELTA), new long[] {
        (~1250701746L & 0x5f806783L | 0x327d4204L)
            + (0x4a8c31b2L & ~0x127fda78L | 0xffffffffa0210a34L) - 1036026894L
            ^ 1981861027L % 1484700224L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.DELTA), new long[] {
        (~573800760L & 0x7e35fb06L | 0x388f1b28L)
            + (0x22338138L & ~0x394f1ff9L | 0xffffffffa18d05a1L) - 606297716L
            ^ 1829785428L % 65385371L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.DELTA), new long[] {
        (~1598604876L & 0x5ca8a227L | 0x7da04c18L)
            + (0x5f48c64cL & ~0x5df75988L | 0xffffffffab4454d8L) - 748270874L
            ^ 718523678L % 109481764L}));
    builder.add(new KeyedValues(Element.of(TagKeys.NOVEMBER), new long[] {
        (~2028961856L & 0x31165300L | 0x7cc332dbL)
            + (0x78ef8040L & ~0x3c2bb2feL | 0xfffffffff2e18c61L) - 2431025672L
            ^ 1815171932L % 1275318627L}));
    builder.add(new KeyedValues(Element.of(TagKeys.HOTEL), new long[] {
        (~1799044646L & 0x20b1e3a8L | 0x51e18d4bL)
            + (0x6b3b3e26L & ~0x8ed910dL | 0xffffffffdfa78d5eL) - 1688718860L
            ^ 1141774465L % 822069232L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.TANGO), new long[] {
        (~2069741529L & 0x6d3c4282L | 0x18d9a021L)
            + (0x7b5dbfd9L & ~0x1a1b9d6dL | 0xffffffff9aca3158L) - 1111069381L
            ^ 1913702650L % 1218398759L}));
    builder.add(new KeyedValues(Element.of(NameKeys.BRAVO), new long[] {
        (~311760060L & 0x7f2441c0L | 0x884d730L)
            + (0x129514bcL & ~0x85fff3dL | 0xffffffff8083113eL) - 16670360L
            ^ 752839639L % 184696224L}));
    builder.add(new KeyedValues(Element.of(TagKeys.ECHO), new long[] {
        (~1443862327L & 0xe205202L | 0x303e3291L)
            + (0x560f9737L & ~0x2f3bfdL | 0xfffffffff1d4b604L) - 813177174L
            ^ 1428800553L % 474061759L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.BRAVO), new long[] {
        (~1539114462L & 0xb0175c0L | 0x66be267eL)
            + (0x5bbd05deL & ~0x66eae7eL | 0xfffffffff6f2ae77L) - 1886743028L
            ^ 1072616468L % 302941604L}));
    builder.add(new KeyedValues(Element.of(TagKeys.QUEBEC), new long[] {
        (~1310057911L & 0x710504d4L | 0x1b0b2e0fL)
            + (0x4e15e5b7L & ~0x17bb362fL | 0xffffffff8edbff27L) - 404466426L
            ^ 1576195195L % 1338136476L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.UNIFORM), new long[] {
        (~139863078L & 0x71426418L | 0x46198928L)
            + (0x8562426L & ~0x4abd18cfL | 0xffffffff849193edL) - 337112345L
            ^ 1813284967L % 469283917L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.NOVEMBER), new long[] {
        (~369618236L & 0x6d1486acL | 0x59d7303bL)
            + (0x1607ed3cL & ~0x4bd7796bL | 0xffffffffd92e6079L) - 1939104193L
            ^ 977987422L % 498900178L}));
    builder.add(new KeyedValues(Element.of(TagKeys.CHARLIE), new long[] {
        (~684714733L & 0x1f853a0cL | 0x60da05b0L)
            + (0x28cfeaedL & ~0xf20591L | 0xffffffffe0cac5f3L) - 2121977026L
            ^ 1522140470L % 1021918746L}));
    // minId as the sole id of this entry exercises the inclusive lower bound: key >= minId accepts
    // it.
    builder.add(new KeyedValues(Element.of(SlotKeys.MIKE), new long[] {minId}));
    builder.add(new KeyedValues(Element.of(TagKeys.MIKE), new long[] {
        (~1735477699L & 0xca27270L | 0x61858165L)
            + (0x677149c3L & ~0x1dd8de7L | 0xfffffffff2c9814aL) - 1665797829L
            ^ 2115699927L % 258493785L}));
    builder.add(new KeyedValues(Element.of(NameKeys.HOTEL), new long[] {
        (~1738982993L & 0x77b98334L | 0xc2a388bL)
            + (0x67a6c651L & ~0x46e7cc3L | 0xffffffff880a2008L) - 338255356L
            ^ 1526901068L % 263810615L}));
    builder.add(new KeyedValues(Element.of(NameKeys.ECHO), new long[] {
        (~56054364L & 0x3e630056L | 0x580623aeL)
            + (0x357525cL & ~0x189e7eafL | 0xffffffffc1908727L) - 1099891087L
            ^ 807869899L % 260391565L}));
    builder.add(new KeyedValues(Element.of(TagKeys.TANGO), new long[] {
        (~456959710L & 0x5e888e70L | 0x2c761976L)
            + (0x1b3ca6deL & ~0xc2739ffL | 0xffffffffa175701bL) - 576808177L
            ^ 877863828L % 281844238L}));
    builder.add(new KeyedValues(Element.of(NameKeys.CHARLIE), new long[] {
        (~2115172467L & 0x487123c2L | 0x1e495702L)
            + (0x7e12f873L & ~0xb4fd737L | 0xffffffffb4c55e08L) - 506221560L
            ^ 1653005979L % 1469669516L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.ROMEO), new long[] {
        (~376358898L & 0x68c0a453L | 0x16d24920L)
            + (0x166ec7f2L & ~0x2eb5bacL | 0xffffffff97f54080L) - 549375144L
            ^ 2108911563L % 1941754140L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.INDIA), new long[] {
        (~237123558L & 0x7f1000a5L | 0x28084cf8L)
            + (0xe2237e6L & ~0x28499ffaL | 0xffffffff88e7f33aL) - 145380342L
            ^ 1927647495L % 79854224L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.FOXTROT), new long[] {
        (~373768766L & 0x31200941L | 0x481160e4L)
            + (0x1647423eL & ~0x6dfd666L | 0xffffffffce8d329cL) - 1553185899L
            ^ 1475160574L % 562824495L}));
    builder.add(new KeyedValues(Element.of(CodeKeys.JULIETT), new long[] {
        (~1408492692L & 0x61901055L | 0x1e29878eL)
            + (0x53f3e494L & ~0x162d6baeL | 0xffffffff9e438e04L) - 1376768622L
            ^ 2091115381L % 1217476218L}));
    builder.add(new KeyedValues(Element.of(TagKeys.JULIETT), new long[] {
        (~2042173528L & 0x7404025aL | 0x2dc12e67L)
            + (0x79b91858L & ~0x27ebe7e7L | 0xffffffffac71be84L) - 889631451L
            ^ 1108400044L % 185402260L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.GOLF), new long[] {
        (~1846158627L & 0x6147b289L | 0x44e90c81L)
            + (0x6e0a2523L & ~0x46f949c3L | 0xffffffff98414c74L) - 409237115L
            ^ 1780391104L % 670406819L}));
    builder.add(new KeyedValues(Element.of(SlotKeys.JULIETT), new long[] {
        (~914576914L & 0x5024f129L | 0x1518ccc9L)
            + (0x36835612L & ~0x175aca5fL | 0xffffffffbe89ccd9L) - 612448704L
            ^ 1653567869L % 1372914363L}));
    // The last entry added. Appending a new entry after this point is safe only if its ids lie
    // within [minId, maxId] and appear in no earlier array; otherwise the class fails to
    // initialize.
    builder.add(new KeyedValues(Element.of(CodeKeys.LIMA), new long[] {
        (~1676267480L & 0x1a0d7908L | 0x3c768010L)
            + (0x63e9cfd8L & ~0x195686b7L | 0xffffffffeda202d0L) - 830922953L
            ^ 1490865220L % 350091751L}));
    // build() yields the list that both loops walk by index through size() and get(int). Each
    // element of that list is cast back to KeyedValues.
    AidSetFactory list = builder.build();
    int size = list.size();
    for (int i = 0; i < size; i++) {
      // The ids are read back as a List whose items are cast to Long, even though each entry was
      // created from a long[].
      List values = (List) ((KeyedValues) list.get(i)).values;
      int count = values.size();
      for (int j = 0; j < count; j++) {
        // The cast to Long and the automatic unboxing turn each stored id into a primitive for the
        // range comparison.
        long key = (Long) values.get(j);
        // The range is inclusive at both ends. For example, an id equal to minId or to maxId
        // continues, while maxId + 1 or minId - 1 falls through to the throw. If minId were
        // greater than maxId, no id could pass.
        if (key <= maxId && key >= minId) {
          continue;
        }
        // The first id outside the range stops the scan at once, so later entries are never
        // checked. Because pairs is not yet assigned at this point, a failure leaves the class
        // uninitialized, and the JVM wraps the exception in ExceptionInInitializerError.
        throw new KeyException(new StringBuilder(String.valueOf(key).length() + extraCapacity)
            .append(MessageFormat.decode("")).append(key).toString());
      }
    }
    // Assigned only after every id of every entry has passed the check, so the second static block
    // never sees an unvalidated list.
    pairs = list;
  }

  /**
   * Maps each id, as a boxed Long, to the element object it stands for. It is filled once during
   * class initialization and is the table's only public entry point.
   */
  public static final Map lookup;

  static {
    // Part of the initial capacity for the duplicate-id message, summed with the lengths of the
    // three pieces it joins. Like extraCapacity, it changes only allocation, not the text.
    final int innerCapacity = ((~656184096 & 0xa010102 | 0x702eb663)
        + (0x271c9320 & 0x2e216140 | 0x64f4e451) - -714543387) ^ 1991241042 % 1827946632;
    // The other fixed part of the duplicate message's capacity. The sum at the throw adds the
    // lengths of the id, the earlier element's text and the current element's text to these two.
    final int leadCapacity = ((~1914500838 & 0x15803d1a | 0x2280d2e4)
        + (0x721cf6e6 & 0x3f002f5f | 0x6a838245) - -1742498486) ^ 2013966848 % 168021018;
    // Keys are Long objects, so equal numeric ids from different entries compare equal through
    // Long.equals and land on the same map key.
    HashMap map = new HashMap<>();
    // This block reads pairs, so it depends on the earlier static block having run and assigned
    // it. Moving this block above that one would make pairs still null here.
    int size = pairs.size();
    for (int i = 0; i < size; i++) {
      // Entries are visited in the order they were added, which decides which element keeps an id
      // when two claim it.
      KeyedValues entry = (KeyedValues) pairs.get(i);
      Object element = entry.element;
      // The same List view of the ids used by the range check, so the ids inserted here are
      // exactly the ones already validated.
      List values = (List) entry.values;
      int count = values.size();
      for (int j = 0; j < count; j++) {
        // The boxed Long is kept as the map key so that containsKey and put compare by value, not
        // by primitive identity.
        Long key = (Long) values.get(j);
        // The unboxed copy is used only to print the id in the error message.
        long value = key;
        // The first entry to claim an id is stored and the scan moves on. An id repeated within
        // one entry's own array also reaches the throw, with the same element as both the earlier
        // and the current one.
        if (!map.containsKey(key)) {
          map.put(key, element);
          continue;
        }
        // Each id may belong to one element only.
        String previous = String.valueOf(map.get(key));
        // For example, if entries for A and then B both list an id, A is stored first, and on
        // reaching B the message is built from that id, A's text taken from the map, and B's text.
        String current = element.toString();
        // Sizes the builder for the five pieces appended next. Since the map value came from
        // String.valueOf, wrapping previous in String.valueOf again yields the same text.
        int capacity = String.valueOf(value).length() + leadCapacity
            + String.valueOf(previous).length() + innerCapacity + current.length();
        // The first duplicate ends initialization: lookup is never assigned, and the class cannot
        // be used after this throw.
        throw new KeyException(new StringBuilder(capacity).append(MessageFormat.decode(""))
            .append(value).append(MessageFormat.decode("")).append(previous)
            .append(MessageFormat.decode("")).append(current).toString());
      }
    }
    // Assigned only after every id has been inserted without a clash, so lookup holds one entry
    // per distinct id across all of pairs.
    lookup = map;
  }
}
