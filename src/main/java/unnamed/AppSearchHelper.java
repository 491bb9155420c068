/*
 * Adapts the platform AppSearch API to the program's own types and collects a few unrelated static
 * helpers. Two converters rewrite a GetSchemaResponse's package identifiers as PackageSignature
 * values. buildSearchSpec turns a SearchOptions into a SearchSpec: it checks each requested
 * feature against VersionInfo.featureLevel or the SDK level and throws
 * UnsupportedOperationException when the level is too low. The other helpers pick camera dynamic
 * ranges, test the device model, wrap one object in a list and merge filters. No method keeps
 * state, so they can be called in any order.
 */
package unnamed;

import android.app.appsearch.GetSchemaResponse;
import android.app.appsearch.PackageIdentifier;
import android.app.appsearch.SchemaVisibilityConfig;
import android.app.appsearch.SearchSpec;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppSearchHelper {
    public AppSearchHelper() {}

    /**
     * Maps each publicly visible schema name to a PackageSignature built from the identifier's
     * package name and SHA-256 certificate. An empty response returns the immutable empty map, so
     * callers must not add to the result. Otherwise the result is a SizedHashMap presized to the
     * source, with the keys unchanged.
     */
    public static Map<String, PackageSignature> toPubliclyVisibleSchemas(GetSchemaResponse response) {
        Map<String, PackageIdentifier> publiclyVisibleSchemasWithCertificateSha256 = response.getPubliclyVisibleSchemas();
        Map publiclyVisibleSchemas;
        if (publiclyVisibleSchemasWithCertificateSha256.isEmpty()) {
            publiclyVisibleSchemas = Collections.emptyMap();
        } else {
            Map publiclyVisibleSchemasWithPackageSignature = new SizedHashMap(publiclyVisibleSchemasWithCertificateSha256.size());
            for (Map.Entry<String, PackageIdentifier> entry : publiclyVisibleSchemasWithCertificateSha256.entrySet()) {
                publiclyVisibleSchemasWithPackageSignature.put(entry.getKey(), new PackageSignature(entry.getValue().getPackageName(), entry.getValue().getSha256Certificate()));
            }
            publiclyVisibleSchemas = publiclyVisibleSchemasWithPackageSignature;
        }
        return publiclyVisibleSchemas;
    }

    /**
     * Converts each schema's set of SchemaVisibilityConfig into a set of VisibilityConfig under
     * the same key. Each builder gets every allowed package as a PackageSignature and every
     * required-permission set in source order. It gets a public target package only when one is
     * present. Empty input returns the immutable empty map. A schema mapped to an empty set still
     * gets an entry with an empty set.
     */
    public static Map<String, Set<VisibilityConfig>> toSchemaVisibility(GetSchemaResponse response) {
        Map<String, Set<SchemaVisibilityConfig>> schemaVisibilityWithoutSchemaVisibilityConfig = response.getSchemaTypesVisibleToConfigs();
        if (schemaVisibilityWithoutSchemaVisibilityConfig.isEmpty()) {
            return Collections.emptyMap();
        }
        Map schemaVisibility = new SizedHashMap(schemaVisibilityWithoutSchemaVisibilityConfig.size());
        for (Map.Entry<String, Set<SchemaVisibilityConfig>> entry : schemaVisibilityWithoutSchemaVisibilityConfig.entrySet()) {
            Set visibilityConfig = new SizedHashSet(entry.getValue().size());
            for (SchemaVisibilityConfig config : entry.getValue()) {
                Preconditions4.checkNotNull(config);
                VisibilityConfigBuilder visibilityConfigBuilder = new VisibilityConfigBuilder();
                List<PackageIdentifier> allowedPackages = config.getAllowedPackages();
                for (int i = 0; i < allowedPackages.size(); i++) {
                    visibilityConfigBuilder.addAllowedPackage(new PackageSignature(allowedPackages.get(i).getPackageName(), allowedPackages.get(i).getSha256Certificate()));
                }
                for (Set<Integer> rp : config.getRequiredPermissions()) {
                    visibilityConfigBuilder.addRequiredPermissions(rp);
                }
                PackageIdentifier packageIdentifier = config.getPubliclyVisibleTargetPackage();
                if (packageIdentifier != null) {
                    visibilityConfigBuilder.setPubliclyVisibleTargetPackage(new PackageSignature(packageIdentifier.getPackageName(), packageIdentifier.getSha256Certificate()));
                }
                visibilityConfig.add(visibilityConfigBuilder.build());
            }
            schemaVisibility.put(entry.getKey(), visibilityConfig);
        }
        return schemaVisibility;
    }

    /**
     * Applies the base settings, then each optional feature only when the options ask for it.
     * Every check runs before build(), so an unsupported request throws and no spec is returned.
     * context and schemaProvider are passed only to the join and embedding helpers.
     */
    public static SearchSpec buildSearchSpec(Context context, SearchOptions searchOptions, SchemaProvider schemaProvider) {
        SearchSpec.Builder specBuilder = new SearchSpec.Builder();
        specBuilder.setRankingStrategy(0);

        // Ranking strategy, order, snippet count and max snippet size are fixed at 0. Term match,
        // the schema, namespace and package filters, page size and per-property snippet count come
        // from the options.
        specBuilder.setTermMatch(searchOptions.termMatchType).addFilterSchemas(searchOptions.getFilterSchemas()).addFilterNamespaces(searchOptions.getFilterNamespaces()).addFilterPackageNames(searchOptions.getFilterPackageNames()).setResultCountPerPage(searchOptions.resultCountPerPage).setOrder(0).setSnippetCount(0).setSnippetCountPerProperty(searchOptions.snippetCountPerProperty).setMaxSnippetSize(0);
        // Any nonzero flag value turns grouping on, always with grouping type 1 and the options'
        // limit.
        if (searchOptions.resultGroupingTypeFlags != 0) {
            specBuilder.setResultGrouping(1, searchOptions.resultGroupingLimit);
        }

        // Below feature level 7, projections are skipped without an error, unlike the weights and
        // features checked after this.
        if (VersionInfo.featureLevel >= 7) {
            Iterator projectionIterator = searchOptions.getProjections().entrySet().iterator();

            while (projectionIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) projectionIterator.next();
                specBuilder.addProjection((String) entry.getKey(), (Collection) entry.getValue());
            }
        }

        if (!searchOptions.getPropertyWeights().isEmpty()) {
            if (VersionInfo.featureLevel < 7) {
                throw new UnsupportedOperationException("Property weights are not supported with this backend/Android API level combination.");
            }

            PropertyQueryHelper.setPropertyWeights(specBuilder, searchOptions.getPropertyWeights());
        }

        // Each advanced feature has its own minimum level: 7 for numeric, verbatim and list-filter
        // query language, 13 for the has-property function and 17 for the match-score function.
        // The checks run in this order. With featureLevel 10 and both numeric search and
        // has-property enabled, the query-language features are applied and then the has-property
        // check throws.
        if (!searchOptions.enabledFeatures.isEmpty()) {
            if (searchOptions.isNumericSearchEnabled() || searchOptions.isVerbatimSearchEnabled() || searchOptions.isListFilterQueryLanguageEnabled()) {
                if (VersionInfo.featureLevel < 7) {
                    throw new UnsupportedOperationException("Advanced query features (NUMERIC_SEARCH, VERBATIM_SEARCH and LIST_FILTER_QUERY_LANGUAGE) are not supported with this backend/Android API level combination.");
                }

                PropertyQueryHelper.applyQueryLanguageFeatures(specBuilder, searchOptions);
            }

            if (searchOptions.isListFilterHasPropertyFunctionEnabled()) {
                if (VersionInfo.featureLevel < 13) {
                    throw new UnsupportedOperationException("LIST_FILTER_HAS_PROPERTY_FUNCTION is not available on this AppSearch implementation.");
                }

                PropertyFilterHelper.applyHasPropertyFunction(specBuilder, searchOptions);
            }

            if (searchOptions.isListFilterMatchScoreExpressionFunctionEnabled()) {
                if (VersionInfo.featureLevel < 17) {
                    throw new UnsupportedOperationException("LIST_FILTER_MATCH_SCORE_EXPRESSION_FUNCTION is not available on this AppSearch implementation.");
                }

                RankingExpressionHelper.applyMatchScoreExpressionFunction(specBuilder, searchOptions);
            }
        }

        // Embedding parameters are gated on the device SDK level rather than featureLevel. The
        // default metric type is set after the vectors are added.
        List embeddingQueryVectors = searchOptions.embeddingParameters;
        if (!embeddingQueryVectors.isEmpty()) {
            if (Build.VERSION.SDK_INT < 36) {
                throw new UnsupportedOperationException("SCHEMA_EMBEDDING_PROPERTY_CONFIG is not available on this AppSearch implementation.");
            }

            EmbeddingConfigHelper.addEmbeddingParameters(specBuilder, embeddingQueryVectors, schemaProvider);
            EmbeddingConfigHelper.setDefaultEmbeddingSearchMetricType(specBuilder, searchOptions.defaultEmbeddingSearchMetricType);
        }

        // A non-empty search-string parameter list is rejected at any level.
        if (!searchOptions.searchStringParameters.isEmpty()) {
            throw new UnsupportedOperationException("SEARCH_SPEC_SEARCH_STRING_PARAMETERS is not available on this AppSearch implementation.");
        }

        // Only exactly 10 passes. Any other value throws, even when no embedding parameters were
        // given.
        if (searchOptions.nearestNeighborSearchType != 10) {
            throw new UnsupportedOperationException("SCHEMA_EMBEDDING_APPROXIMATE_NEAREST_NEIGHBOR is not available on this AppSearch implementation.");
        }

        JoinSpec joinSpec = searchOptions.joinSpec;
        if (joinSpec != null) {
            if (VersionInfo.featureLevel < 7) {
                throw new UnsupportedOperationException("JoinSpec is not available on this AppSearch implementation.");
            }

            PropertyQueryHelper.setJoinSpec(context, specBuilder, joinSpec, schemaProvider);
        }
        // Property filters need feature level 13, as the has-property function does.
        if (!searchOptions.getFilterProperties().isEmpty()) {
            if (VersionInfo.featureLevel < 13) {
                throw new UnsupportedOperationException("SEARCH_SPEC_ADD_FILTER_PROPERTIES is not available on this AppSearch implementation.");
            }

            PropertyFilterHelper.addFilterProperties(specBuilder, searchOptions.getFilterProperties());
        }

        // Informational ranking expressions, document-id filters and scorable-property ranking
        // each need feature level 17.
        List rankingExpressions = searchOptions.informationalRankingExpressions;
        if (!rankingExpressions.isEmpty()) {
            if (VersionInfo.featureLevel < 17) {
                throw new UnsupportedOperationException("SEARCH_SPEC_ADD_INFORMATIONAL_RANKING_EXPRESSIONS are not available on this AppSearch implementation.");
            }

            RankingExpressionHelper.addInformationalRankingExpressions(specBuilder, rankingExpressions);
        }

        List namespaceDocumentIdFilters = searchOptions.filterDocumentIds;
        if (!namespaceDocumentIdFilters.isEmpty()) {
            if (VersionInfo.featureLevel < 17) {
                throw new UnsupportedOperationException("SEARCH_SPEC_ADD_FILTER_DOCUMENT_IDS is not available on this AppSearch implementation.");
            }

            RankingExpressionHelper.addFilterDocumentIds(specBuilder, namespaceDocumentIdFilters);
        }

        if (searchOptions.isScorablePropertyRankingEnabled()) {
            if (VersionInfo.featureLevel < 17) {
                throw new UnsupportedOperationException("SCHEMA_SCORABLE_PROPERTY_CONFIG is not available on this AppSearch implementation.");
            }
            // The flag passed on is the one just tested, so it is true here.
            RankingExpressionHelper.setScorablePropertyRanking(specBuilder, searchOptions.isScorablePropertyRankingEnabled());
        }

        return specBuilder.build();
    }

    /**
     * True only when both the manufacturer-or-brand check and the Build.DEVICE match on the given
     * model string succeed.
     */
    public static final boolean isSamsungM55Device() {
        return CameraQuirkUtils.isManufacturerOrBrand("Samsung") && StringMatcher.matches(Build.DEVICE, "m55xq");
    }

    public static List asList(Object obj) {
        return ListFactory.newList(new Object[] {obj});
    }

    /**
     * Returns platform-backed ranges only on SDK 33 or later, when the camera lists the capability
     * below and reports a non-null profile set. Every other case, including a missing key, returns
     * the shared DefaultDynamicRanges instance, so the result is never null.
     */
    public static final DynamicRangesCompat getDynamicRanges(CameraCharacteristicsHolder characteristics) {
        DynamicRangesCompat dynamicRanges = null;
        // 18 is the ten-bit dynamic range capability.
        if (Build.VERSION.SDK_INT >= 33 && ArrayUtils2.contains(CameraCharacteristicsHolder.Companion.getAvailableCapabilities(characteristics), 18)) {
            CameraCharacteristics.Key<DynamicRangeProfiles> key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(key);
            if (profiles != null) {
                if (Build.VERSION.SDK_INT < 33) {
                    throw new IllegalStateException("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API "
                            + Build.VERSION.SDK_INT + " (requires API 33)");
                }
                dynamicRanges = new DynamicRangesCompat(new DynamicRangeProfilesWrapper(profiles));
            }
        }

        return dynamicRanges != null ? dynamicRanges : DefaultDynamicRanges.INSTANCE;
    }

    /**
     * No filters give a new EmptyFilter(0), and exactly one is returned as is. Two or more are
     * wrapped in a ListFilter over a list view backed by the varargs array. For example,
     * combineFilters(a) returns a, while combineFilters(a, b) returns a ListFilter over [a, b].
     */
    public static AppSearchUtils combineFilters(AppSearchUtils... filters) {
        List filterList = Arrays.asList(filters);
        return filterList.isEmpty() ? new EmptyFilter(0) : filterList.size() == 1 ? (AppSearchUtils) filterList.get(0) : new ListFilter(filterList);
    }

    /**
     * Ignores its int argument and behaves like the no-argument constructor.
     */
    public AppSearchHelper(int i) {}
}
