/*
 * Logical joiners whose keyword text is placed between combined selector clauses.
 */
package unnamed;

enum LogicalOperator {
   AND("AND"),
   OR("OR");

   final String keyword;

   private LogicalOperator(String keyword) {
      this.keyword = keyword;
   }
}
