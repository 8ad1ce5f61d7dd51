/*
 * Upgrades a Realm database file, through the dynamic schema API, from any older schema version by
 * running a chain of version-gated steps inside migrate. Each step tests oldVersion with a
 * less-or-equal check, so an old file passes through every later step in order. Later steps look
 * up classes that earlier steps created, such as Widget, Error, Cta or Rank, by their class names.
 * Most larger steps live in private helpers that take the shared RealmSchema, fetch or create
 * class schemas, add fields and finally attach new list fields to Widget. If any step throws
 * RealmMigrationNeededException, the whole call is handed to NuclearMigrationRules with the same
 * arguments.
 */
package com.renlenor.mybuilder.data.database;

import java.util.Set;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

/**
 * Realm calls migrate with the file's stored version and the target version; newVersion is passed
 * on only to the fallback and is never compared inside the steps here.
 */
public class DatabaseMigrationRules implements RealmMigration {
    /**
     * The highest step checks oldVersion <= 39, so a file at 39 runs only the Widget primary-key
     * change and a file already at 40 runs no step at all.
     */
    public static final long VERSION = 40L;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Only RealmMigrationNeededException is caught; any other exception type thrown by a
        // schema call in a step propagates out of migrate to the caller.
        try {
            RealmSchema schema = realm.getSchema();
            // One variable is reused across many blocks for whichever class is being adjusted;
            // each block reassigns it before use, so no value carries over from one block to the
            // next.
            RealmObjectSchema schemaObject;

            // Unlike every later block this one tests equality, so it runs only for a file at
            // version 0; a version 1 file skips straight to the <= 1 block.
            if (oldVersion == 0) {
                // Assign-and-test keeps the key change off files that have no Market class. The
                // old key is removed before the new one is added; the <= 10 block later moves the
                // key again to id, so a file starting at 0 ends with id as Market's primary key.
                if ((schemaObject = schema.get("Market")) != null) {
                    schemaObject.removePrimaryKey()
                            .addPrimaryKey("slug");
                }

                // NotificationTrigger is created without a lookup, unlike most classes here; its
                // string id is the primary key and title and slug are plain fields.
                schema.create("NotificationTrigger")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("slug", String.class);

                // Only the field is added; existing AssetSection rows get the new field at its
                // default, since no transform fills it.
                schemaObject = schema.get("AssetSection");
                if (schemaObject != null) {
                    schemaObject.addField("mAssetTypeParsed", String.class);
                }
            }

            if (oldVersion <= 1) {
                schemaObject = schema.get("LaunchStepContainer");
                if (schemaObject != null) {
                    // Checking the field set first means removeField runs only when a completed
                    // field exists, so files that never had it pass through this block unchanged.
                    Set<String> fieldNames = schemaObject.getFieldNames();
                    if (fieldNames.contains("completed")) {
                        schemaObject.removeField("completed");
                    }
                }
            }


            if (oldVersion <= 2) {
                // Asset's primary key moves to key; Asset is extended by many later steps
                // (link_type, timeTagged, tag_date, created, has_actions, user_can_edit, external
                // fields), each guarded by the same null lookup.
                schemaObject = schema.get("Asset");
                if (schemaObject != null) {
                    schemaObject.removePrimaryKey().addPrimaryKey("key");
                }
            }

            // This block builds a whole widget model in one go. Each class is created before any
            // class whose object or list field points at it, because the link methods take the
            // target RealmObjectSchema value. Error, which has no primary key, is embedded as
            // errors in all six item classes, and Widget comes last since it lists each of those
            // six.
            if (oldVersion <= 3) {
                RealmObjectSchema errorSchema = schema.create("Error")
                        .addField("distid", String.class)
                        .addField("misc", String.class);

                RealmObjectSchema additionalServicesDataSchema = schema.create("AdditionalServicesData")
                        .addField("slug", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("logo_url", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("button_link", String.class)
                        .addField("button_label", String.class);

                // providers is a list of AdditionalServicesData, keyed on slug; migrateBannerTools
                // later looks this class up by name and reuses it for BannerItem instead of
                // creating it again.
                RealmObjectSchema additionalServicesItemSchema = schema.create("AdditionalServicesItem")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmObjectField("errors", errorSchema)
                        .addRealmListField("providers", additionalServicesDataSchema);

                // ProfileItem keys on a primitive long id; gv_value and pv_value are doubles here,
                // while the comparable volume fields on Leg and Requirements below are stored as
                // strings.
                RealmObjectSchema profileItemSchema = schema.create("ProfileItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("enrollment_date", String.class)
                        .addField("full_name", String.class)
                        .addField("gv_value", double.class)
                        .addField("last_order", String.class)
                        .addField("profile_image", String.class)
                        .addField("pv_value", double.class)
                        .addField("title", String.class)
                        .addField("type", String.class)
                        .addRealmObjectField("errors", errorSchema);

                // The Java variable is rankIdSchema but the class is named Rank; later helpers
                // fetch this Rank class by name and link to it, and the version 24 removal leaves
                // it in place.
                RealmObjectSchema rankIdSchema = schema.create("Rank")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class);

                // Leg has no primary key and keeps every number as a string; it is reached only
                // through RankReportData.legs, and it stays in the schema when deleteRankReport
                // removes the report classes at version 24.
                RealmObjectSchema legSchema = schema.create("Leg")
                        .addField("DistID", String.class)
                        .addField("RankID", String.class)
                        .addField("RankDescription", String.class)
                        .addField("PSV", String.class)
                        .addField("PSDistAct", String.class)
                        .addField("PSDistCount", String.class)
                        .addField("RankAdjGV", String.class)
                        .addField("RankQualGV", String.class)
                        .addField("Leg", String.class)
                        .addField("PAV", String.class);

                RealmObjectSchema requirementsSchema = schema.create("Requirements")
                        .addField("RankID", String.class)
                        .addField("PSV", String.class)
                        .addField("GV", String.class)
                        .addField("PSDistAct", String.class)
                        .addField("PSDistCount", String.class)
                        .addField("PSRank2", String.class)
                        .addField("MaxVolInSingleLeg", String.class)
                        .addField("RankDescription", String.class);

                // RankReportData links to Requirements as a single object and to Leg as a list;
                // RankReportItem below wraps it together with a list of Rank and an errors link.
                RealmObjectSchema rankReportDataSchema = schema.create("RankReportData")
                        .addField("DistID", String.class)
                        .addField("RankID", String.class)
                        .addField("Type", String.class)
                        .addField("Success", boolean.class)
                        .addRealmObjectField("Requirements", requirementsSchema)
                        .addRealmListField("legs", legSchema);

                RealmObjectSchema rankReportItemSchema = schema.create("RankReportItem")
                        .addField("slug", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("sub_title", String.class)
                        .addRealmObjectField("data", rankReportDataSchema)
                        .addRealmListField("ranks", rankIdSchema)
                        .addRealmObjectField("errors", errorSchema);

                // KeyValueData is shared: NewEnrollmentsData uses it for both current_data and
                // previous_data, and VolumeHistoryData uses it for data.
                RealmObjectSchema keyValueDataSchema = schema.create("KeyValueData")
                        .addField("key", String.class)
                        .addField("value", double.class);

                // NewEnrollmentsData starts with id as its primary key; the <= 5 block drops that
                // key but keeps the id field and its values.
                RealmObjectSchema newEnrollmentsDataSchema = schema.create("NewEnrollmentsData")
                        .addField("full_name", String.class)
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("rank", String.class)
                        .addField("level", int.class)
                        .addField("days_enrolled", int.class)
                        .addField("sponsored_count", int.class)
                        .addRealmListField("current_data", keyValueDataSchema)
                        .addRealmListField("previous_data", keyValueDataSchema);

                RealmObjectSchema newEnrollmentsItemSchema = schema.create("NewEnrollmentsItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmListField("data", newEnrollmentsDataSchema)
                        .addRealmObjectField("errors", errorSchema);

                RealmObjectSchema volumeHistoryDataSchema = schema.create("VolumeHistoryData")
                        .addField("month", String.class)
                        .addRealmListField("data", keyValueDataSchema);

                RealmObjectSchema volumeHistoryItemSchema = schema.create("VolumeHistoryItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmListField("data", volumeHistoryDataSchema)
                        .addRealmObjectField("errors", errorSchema);

                // MyAutoshipData uses float for price and int for vol, and MyAutoshipTotal repeats
                // those two fields for the summed row held by MyAutoshipItem.
                RealmObjectSchema myAutoshipDataSchema = schema.create("MyAutoshipData")
                        .addField("name", String.class)
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("qty", int.class)
                        .addField("vol", int.class)
                        .addField("price", float.class);

                RealmObjectSchema myAutoshipTotalSchema = schema.create("MyAutoshipTotal")
                        .addField("vol", int.class)
                        .addField("price", float.class);

                RealmObjectSchema myAutoshipItemIdSchema = schema.create("MyAutoshipItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmListField("data", myAutoshipDataSchema)
                        .addRealmObjectField("total", myAutoshipTotalSchema)
                        .addField("manage_autoship_button_link", String.class)
                        .addField("manage_autoship_button_label", String.class)
                        .addRealmObjectField("errors", errorSchema);

                // is_enabled starts as a boolean here and is swapped for a String by the very next
                // block, so a file that starts at 3 or below ends up with the String field.
                schema.create("Widget")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("sort_order", int.class)
                        .addField("is_enabled", boolean.class)
                        .addRealmListField("mAdditionalServicesItems", additionalServicesItemSchema)
                        .addRealmListField("mProfileItems", profileItemSchema)
                        .addRealmListField("mRankReportItems", rankReportItemSchema)
                        .addRealmListField("mNewEnrollmentsItems", newEnrollmentsItemSchema)
                        .addRealmListField("mVolumeHistoryItems", volumeHistoryItemSchema)
                        .addRealmListField("mAutoshipItems", myAutoshipItemIdSchema);
            }

            // The type changes by removing the boolean field and adding a String field of the same
            // name; no transform runs, so the old true or false values are not carried into the
            // new field.
            if (oldVersion <= 4) {
                RealmObjectSchema widgetSchema;
                if ((widgetSchema = schema.get("Widget")) != null) {
                    widgetSchema.removeField("is_enabled");
                    widgetSchema.addField("is_enabled", String.class);
                }
            }

            // Only the key constraint is dropped; the id field and its stored values stay on each
            // NewEnrollmentsData row.
            if (oldVersion <= 5) {
                RealmObjectSchema newEnrollmentsDataSchema;
                if ((newEnrollmentsDataSchema = schema.get("NewEnrollmentsData")) != null) {
                    newEnrollmentsDataSchema.removePrimaryKey();
                }
            }

            // Two new string fields on Asset, both added only when the Asset class is found.
            if (oldVersion <= 6) {
                RealmObjectSchema assetSchema;
                if ((assetSchema = schema.get("Asset")) != null) {
                    assetSchema.addField("link_type", String.class);
                    assetSchema.addField("view_url", String.class);
                }

            }

            // slug on Widget is a plain field; the primary key later moves from id to uId, not to
            // this field.
            if (oldVersion <= 7) {
                RealmObjectSchema widgetSchema;
                if ((widgetSchema = schema.get("Widget")) != null) {
                    widgetSchema.addField("slug", String.class);
                }
            }

            // A file at 9 or 10 skips this step and goes straight to the <= 10 step.
            if (oldVersion <= 8) {
                // Exigo
                migrateExigo(schema);
            }

            // Market's primary key moves from slug, set in the version 0 block, to id;
            // migrateBannerTools runs first and does not touch Market.
            if (oldVersion <= 10) {
                // banner tools
                migrateBannerTools(schema);

                if ((schemaObject = schema.get("Market")) != null) {
                    schemaObject.removePrimaryKey()
                            .addPrimaryKey("id");
                }
            }

            // The same long timeTagged field goes onto three asset-related classes, each guarded
            // separately so a missing class skips only its own field.
            if (oldVersion <= 11) {
                RealmObjectSchema assetSchema;
                if ((assetSchema = schema.get("Asset")) != null) {
                    assetSchema.addField("timeTagged", long.class);
                }
                RealmObjectSchema assetFavoriteSchema;
                if ((assetFavoriteSchema = schema.get("AssetFavorite")) != null) {
                    assetFavoriteSchema.addField("timeTagged", long.class);
                }
                RealmObjectSchema assetDownloadSchema;
                if ((assetDownloadSchema = schema.get("AssetDownload")) != null) {
                    assetDownloadSchema.addField("timeTagged", long.class);
                }
            }

            // tag_date is a String, separate from the long timeTagged added one step earlier.
            if (oldVersion <= 12) {
                RealmObjectSchema assetSchema;
                if ((assetSchema = schema.get("Asset")) != null) {
                    assetSchema.addField("tag_date", String.class);
                }
            }

            // migrateMyDailyChoice gets or creates each class it needs, so it also works when
            // Error was never created by the version 3 block.
            if (oldVersion <= 13) {
                // My Daily Choice
                migrateMyDailyChoice(schema);
            }

            // migrateQSciences retypes Volumes and Ov fields to double; for a file at 8 or below
            // those classes were just made by migrateExigo with long and int fields.
            if (oldVersion <= 14) {
                // Q Sciences
                migrateQSciences(schema);
            }

            // This block and the next share the <= 21 threshold, so every file at 21 or below runs
            // migrateSamples and then migrateO2tools, in that order.
            if (oldVersion <= 21) {
                // Samples
                migrateSamples(schema);
            }

            // migrateO2tools reuses Rank from the version 3 block and Error by name, creating only
            // the profile, order and downline classes it cannot find.
            if (oldVersion <= 21) {
                // O2 tools
                migrateO2tools(schema);
            }

            // migrateCreatedDate adds created to Asset and Sample; for a file at 21 or below,
            // Sample may have been created by migrateSamples just above.
            if (oldVersion <= 22) {
                // add created date
                migrateCreatedDate(schema);
            }

            // The helper creates its video classes without looking them up first, then extends
            // Asset.
            if (oldVersion <= 23) {
                migrateCreateVideoManager(schema);
            }

            // Removes the rank report model built in the version 3 block, together with its Widget
            // list field.
            if (oldVersion <= 24) {
                deleteRankReport(schema);
            }

            // Changes Interaction's center coordinates from the int fields made by the previous
            // step to float.
            if (oldVersion <= 25) {
                changeInteractionDataTypes(schema);
            }

            // Two independent additions share version 26: a user_can_edit flag on Asset set to
            // true for existing rows, and a restrictedStates flag on Sample.
            if (oldVersion <= 26) {
                addUserCanEditToAsset(schema);
                addRestrictedStatesToSample(schema);
            }

            // Builds the allowance summary classes; the Credit-based Allowance classes from
            // migrateSamples stay in the schema alongside them.
            if (oldVersion <= 27) {
                migrateNewCreditsSample(schema);
            }

            if (oldVersion <= 28) {
                // Data and VolumesExigo exist only when migrateExigo found Rank and Error, and
                // ExigoLeg and ProfileExigo come from other steps, so each lookup here is checked
                // before its field is added.
                schemaObject = schema.get("Data");
                if (schemaObject != null) {
                    schemaObject
                            .addField("lastUpdatedLabel", String.class)
                            .addField("subjectToChangeLabel", String.class)
                            .addField("ovLimitLabel", String.class)
                            .addField("ovDetailsLabel", String.class);
                }

                schemaObject = schema.get("ExigoLeg");
                if (schemaObject != null) {
                    schemaObject.addField("legLabel", String.class);
                }

                schemaObject = schema.get("VolumesExigo");
                if (schemaObject != null) {
                    schemaObject.addField("joinDateLabel", String.class);
                }


                schemaObject = schema.get("ProfileExigo");
                if (schemaObject != null) {
                    schemaObject.addField("joinDateLabel", String.class);
                }
            }

            // MydailyLeg and Leaderboard come from migrateMyDailyChoice; each gets its new string
            // fields only if present.
            if (oldVersion <= 29) {
                schemaObject = schema.get("MydailyLeg");
                if (schemaObject != null) {
                    schemaObject.addField("enrollerBv", String.class);
                }

                schemaObject = schema.get("Leaderboard");
                if (schemaObject != null) {
                    schemaObject.addField("personalCountry", String.class);
                    schemaObject.addField("personalFlagUrl", String.class);
                }
            }

            // migrateVasayo creates its supporting classes regardless, but builds the
            // widget-facing classes and Widget lists only when Error exists.
            if (oldVersion <= 30) {
                migrateVasayo(schema);
            }

            // Creates the standard tile classes and their shared Cta, Pagination and TableContent
            // parts, which the <= 33 through <= 37 steps then adjust.
            if (oldVersion <= 31) {
                migrateStandardBusinessTiles(schema);
            }

            // weekDesc joins enrollerBv, added at version 29, on MydailyLeg.
            if (oldVersion <= 32) {
                schemaObject = schema.get("MydailyLeg");
                if (schemaObject != null) {
                    schemaObject.addField("weekDesc", String.class);
                }
            }

            // Adds rank fields, a plain id on Pagination, and renames Cta.content to url, all on
            // classes from the version 31 step.
            if (oldVersion <= 33) {
                migrateStandardBusinessTilesFix(schema);
            }

            // Two helpers run at 34: the rank tiles step reuses Cta, Error and TableContent by
            // name, and migrateISA adds purchase and subscription classes that are not linked to
            // Widget.
            if (oldVersion <= 34) {
                migrateRankStandardTiles(schema);
                migrateISA(schema);
            }

            // Moves StandardOverview's grid fields onto a new paginated class.
            if (oldVersion <= 35) {
                migrateOverviewPagination(schema);
            }

            // Moves cta from StandardOverview onto the pagination class made one step earlier; for
            // a file at 35 or below both steps run, in this order.
            if (oldVersion <= 36) {
                migrateOverviewPaginationCTA(schema);
            }

            // migrateQConnect adds title to Graph and builds the extended rank graph classes on
            // top of Cta, TableContent, Graph and Error.
            if (oldVersion <= 37) {
                migrateQConnect(schema);
            }

            // Adds external_id and external_provider strings to Asset.
            if (oldVersion <= 38) {
                addExternalParamToAsset(schema);
            }

            // Last step: Widget's primary key moves from id to a new uId field that copies it.
            if (oldVersion <= 39) {
                changePrimaryKeyForWidget(schema);
            }
        } catch (RealmMigrationNeededException e) {
            // The trace is printed before the fallback runs, and the fallback receives the
            // original oldVersion and newVersion, not the step reached before the exception.
            e.printStackTrace();
            // The fallback gets the same DynamicRealm, so schema changes already made by earlier
            // steps in this call are present when it runs.
            new NuclearMigrationRules().migrate(realm, oldVersion, newVersion);
        }
    }

    private void deleteOldCreditsSamples(RealmSchema schema) {
        schema.remove("Credit");
        schema.remove("Distributor");
        schema.remove("MyshipOrder");
        schema.remove("MyshipAsset");
        schema.remove("Allowance");
    }

    /**
     * Removes the Widget list field first, then RankReportItem, RankReportData and Requirements,
     * following the links from outer class to inner; Leg, Rank and Error, also linked from these
     * classes, are left in place.
     */
    private void deleteRankReport(RealmSchema schema) {
        RealmObjectSchema wigetSchema;
        if ((wigetSchema = schema.get("Widget")) != null) {
            wigetSchema.removeField("mRankReportItems");
        }
        schema.remove("RankReportItem");
        schema.remove("RankReportData");
        schema.remove("Requirements");
    }


    /**
     * created is added as a String to both classes; Sample also gets an int list_order. Each class
     * is skipped when absent.
     */
    private void migrateCreatedDate(RealmSchema schema) {
        RealmObjectSchema assetSchema;
        if ((assetSchema = schema.get("Asset")) != null) {
            assetSchema.addField("created", String.class);
        }

        RealmObjectSchema sampleSchema;
        if ((sampleSchema = schema.get("Sample")) != null) {
            sampleSchema.addField("created", String.class);
            sampleSchema.addField("list_order", int.class);
        }
    }

    /**
     * Fetches Rank and Error without creating them, then for each of its five classes uses an
     * existing class of that name if found and otherwise creates it, so a file that already has
     * some of them keeps those definitions. Widget then receives three list fields pointing at the
     * top-level classes.
     */
    private void migrateO2tools(RealmSchema schema) {
        // general objects
        RealmObjectSchema rankSchema = schema.get("Rank");

        RealmObjectSchema errorSchema = schema.get("Error");

        // profile exigo
        RealmObjectSchema profileExigoSchema = schema.get("ProfileExigo");

        // isQualified is made nullable right after it is added, so the boolean field can hold
        // null; the primary key is a String id, with slug as a plain field.
        if (profileExigoSchema == null) {
            profileExigoSchema = schema.create("ProfileExigo")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("photoUrl", String.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("joinDate", String.class)
                    .addField("isQualified", boolean.class)
                    .setNullable("isQualified", true)
                    .addRealmObjectField("rank", rankSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // orders exigo
        RealmObjectSchema orderExigoSchema = schema.get("OrderExigo");

        // OrderExigo keys on an int id made nullable, and it is created before OrdersExigo, whose
        // orders list links to it.
        if (orderExigoSchema == null) {
            orderExigoSchema = schema.create("OrderExigo")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .setNullable("id", true)
                    .addField("createdDate", String.class)
                    .addField("moneyTotal", String.class)
                    .addField("pvTotal", String.class);
        }

        RealmObjectSchema ordersExigoSchema = schema.get("OrdersExigo");

        if (ordersExigoSchema == null) {
            ordersExigoSchema = schema.create("OrdersExigo")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("totalMonthToDate", String.class)
                    .addRealmListField("orders", orderExigoSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // active Downline exigo
        RealmObjectSchema downlineUserSchema = schema.get("DownlineUser");

        // DownlineUser follows the same nullable int key pattern and precedes ActiveDownline,
        // which lists it; personallySponsoredTotal there is also a nullable int.
        if (downlineUserSchema == null) {
            downlineUserSchema = schema.create("DownlineUser")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .setNullable("id", true)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("email", String.class)
                    .addField("enrollDate", String.class);
        }

        RealmObjectSchema activeDownlineSchema = schema.get("ActiveDownline");

        if (activeDownlineSchema == null) {
            activeDownlineSchema = schema.create("ActiveDownline")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("personallySponsoredTotal", int.class)
                    .setNullable("personallySponsoredTotal", true)
                    .addRealmListField("downlineUsers", downlineUserSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // o2tools
        RealmObjectSchema widgetSchema;

        // Each list field points at the local schema variable, which holds the class whether it
        // was found by name or freshly created above.
        if ((widgetSchema = schema.get("Widget")) != null) {
            widgetSchema.addRealmListField("mActiveDownline", activeDownlineSchema);

            widgetSchema.addRealmListField("mOrdersExigo", ordersExigoSchema);

            widgetSchema.addRealmListField("mProfileExigo", profileExigoSchema);
        }
    }

    /**
     * Prepares the sample model: renames an Asset field, then gets or creates the credit,
     * distributor, myship, drip and sample classes in dependency order. StringRealm is fetched by
     * name and used as the element class for three Sample lists; this method does not create it.
     */
    private void migrateSamples(RealmSchema schema) {
        // some generic objects
        RealmObjectSchema stringRealmSchema = schema.get("StringRealm");

        // The rename sits in its own try so an IllegalArgumentException from it is printed and the
        // rest of the method still runs; Sample's own realmMarketIds list below uses the new name.
        try {
            RealmObjectSchema assetSchema = schema.get("Asset");
            assetSchema.renameField("realmMarket_ids", "realmMarketIds");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Allowance
        RealmObjectSchema creditSchema = schema.get("Credit");

        // Credit, Distributor, MyshipOrder and MyshipAsset have no primary key and are reached
        // only through links from Allowance.
        if (creditSchema == null) {
            creditSchema = schema.create("Credit")
                    .addField("id", String.class)
                    .addField("description", String.class)
                    .addField("status", String.class)
                    .addField("expireDate", String.class)
                    .addField("created", String.class);
        }


        RealmObjectSchema distributorSchema = schema.get("Distributor");

        if (distributorSchema == null) {
            distributorSchema = schema.create("Distributor")
                    .addField("id", String.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("city", String.class)
                    .addField("state", String.class)
                    .addField("zip", String.class)
                    .addField("country", String.class);
        }

        RealmObjectSchema myshipOrderSchema = schema.get("MyshipOrder");

        if (myshipOrderSchema == null) {
            myshipOrderSchema = schema.create("MyshipOrder")
                    .addField("id", String.class)
                    .addField("orderDate", String.class);
        }

        RealmObjectSchema myshipAssetSchema = schema.get("MyshipAsset");

        if (myshipAssetSchema == null) {
            myshipAssetSchema = schema.create("MyshipAsset")
                    .addField("id", String.class)
                    .addField("name", String.class);
        }

        RealmObjectSchema allowanceSchema = schema.get("Allowance");

        // Allowance's field named allowance links to Credit; the created schema is not kept
        // because nothing later in the method links to Allowance.
        if (allowanceSchema == null) {
            schema.create("Allowance")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("allowance", creditSchema)
                    .addRealmObjectField("distributor", distributorSchema)
                    .addRealmObjectField("myshipOrder", myshipOrderSchema)
                    .addRealmObjectField("myshipAsset", myshipAssetSchema);
        }

        // Drip
        RealmObjectSchema letterSchema = schema.get("Letter");

        // Letter and AssociatedDrip exist before the classes that link to them: Sample lists
        // Letter, and AssociatedDrips holds three single links to the same AssociatedDrip class.
        if (letterSchema == null) {
            letterSchema = schema.create("Letter")
                    .addField("id", String.class)
                    .addField("previewUrl", String.class)
                    .addField("title", String.class);
        }

        RealmObjectSchema associatedDripSchema = schema.get("AssociatedDrip");

        if (associatedDripSchema == null) {
            associatedDripSchema = schema.create("AssociatedDrip")
                    .addField("id", String.class)
                    .addField("title", String.class);
        }

        RealmObjectSchema associatedDripsSchema = schema.get("AssociatedDrips");

        if (associatedDripsSchema == null) {
            // AssociatedDrips is created first and given its fields in a separate statement; the
            // result is the same class with three object links.
            associatedDripsSchema = schema.create("AssociatedDrips");

            associatedDripsSchema.addRealmObjectField("ordered", associatedDripSchema)
                    .addRealmObjectField("shipped", associatedDripSchema)
                    .addRealmObjectField("delivered", associatedDripSchema);
        }

        // sample
        RealmObjectSchema sampleSchema = schema.get("Sample");

        // Sample keys on key rather than id. isShareable uses boxed Boolean, so it is nullable,
        // while isFavorited is a primitive boolean; removed and downloaded are ints and timeTagged
        // matches the long field added to Asset at version 11.
        if (sampleSchema == null) {
            sampleSchema = schema.create("Sample")
                    .addField("id", String.class)
                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", String.class)
                    .addField("title", String.class)
                    .addField("isFavorited", boolean.class)
                    .addField("message", String.class)
                    .addField("detailImageUrl", String.class)
                    .addField("description", String.class)
                    .addRealmListField("realmLetters", letterSchema)
                    .addRealmObjectField("drips", associatedDripsSchema)
                    .addField("disabled", String.class)
                    .addField("imageUrl", String.class)
                    .addField("relatedMyshipAssetId", String.class)
                    .addField("weight", String.class)
                    .addField("price", String.class)
                    .addField("internationalPrice", String.class)
                    .addField("domesticShippingTypeId", String.class)
                    .addField("internationalShippingTypeId", String.class)
                    .addField("filenameUrl", String.class)
                    .addField("userPhoneScriptId", String.class)
                    .addField("fontSize", String.class)
                    .addRealmListField("realmMarketIds", stringRealmSchema)
                    .addField("previewUrl", String.class)
                    .addRealmListField("realmLanguages", stringRealmSchema)
                    .addField("isShareable", Boolean.class)
                    .addField("removed", int.class)
                    .addRealmListField("realmTags", stringRealmSchema)
                    .addField("tagDate", String.class)
                    .addField("downloaded", int.class)
                    .addField("downloaded_path", String.class)
                    .addField("timeTagged", long.class);
        }
    }

    /**
     * Gives Volumes and Ov double fields. When a class exists, each field is removed and re-added
     * with the same name, so stored values are dropped rather than converted; when it is missing
     * it is created directly with doubles. Example: a file at 8 gets Volumes with a long pV from
     * migrateExigo, then reaches here and ends with a double pV at its default for every row.
     */
    private void migrateQSciences(RealmSchema schema) {
        RealmObjectSchema volumesSchema = schema.get("Volumes");

        if (volumesSchema == null) {
            schema.create("Volumes")
                    .addField("pV", double.class)
                    .addField("cV", double.class)
                    .addField("oV", double.class);
        } else {
            volumesSchema
                    .removeField("pV")
                    .removeField("cV")
                    .removeField("oV")
                    .addField("pV", double.class)
                    .addField("cV", double.class)
                    .addField("oV", double.class);
        }

        RealmObjectSchema ovSchema = schema.get("Ov");

        if (ovSchema == null) {
            schema.create("Ov")
                    .addField("used", double.class)
                    .addField("unused", double.class)
                    .addField("total", double.class);
        } else {
            ovSchema
                    .removeField("used")
                    .removeField("unused")
                    .removeField("total")
                    .addField("used", double.class)
                    .addField("unused", double.class)
                    .addField("total", double.class);
        }
    }

    /**
     * Gets or creates Error, Leader, Leaderboard, MydailyLeg and Dashboard in that order, since
     * later ones link to earlier ones, then adds four Widget lists. Leader.count and the Dashboard
     * number fields use Integer, so they can hold null.
     */
    private void migrateMyDailyChoice(RealmSchema schema) {
        RealmObjectSchema errorSchema = schema.get("Error");

        if (errorSchema == null) {
            errorSchema = schema.create("Error")
                    .addField("distid", String.class)
                    .addField("misc", String.class);
        }

        RealmObjectSchema leaderSchema = schema.get("Leader");

        if (leaderSchema == null) {
            leaderSchema = schema.create("Leader")
                    .addField("country", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("enrolled", String.class)
                    .addField("countryName", String.class)
                    .addField("count", Integer.class)
                    .addField("flagUrl", String.class);
        }

        RealmObjectSchema leaderboardSchema = schema.get("Leaderboard");

        if (leaderboardSchema == null) {
            leaderboardSchema = schema.create("Leaderboard")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("month", String.class)
                    .addField("personal", String.class)
                    .addRealmListField("monthly", leaderSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // MydailyLeg stores every figure as a String; Dashboard links to it twice, as leftLeg and
        // rightLeg.
        RealmObjectSchema mydailyLegSchema = schema.get("MydailyLeg");

        if (mydailyLegSchema == null) {
            mydailyLegSchema = schema.create("MydailyLeg")
                    .addField("totalBv", String.class)
                    .addField("personalVolume", String.class)
                    .addField("autoships", String.class)
                    .addField("carryOver", String.class)
                    .addField("newPres", String.class)
                    .addField("personalAffiliates", String.class)
                    .addField("monthDesc", String.class)
                    .addField("fastStartBv", String.class)
                    .addField("binaryBv", String.class)
                    .addField("carryOverDate", String.class)
                    .addField("timeStamp", String.class)
                    .addField("newAffiliates", String.class);
        }

        RealmObjectSchema dashboardSchema = schema.get("Dashboard");

        if (dashboardSchema == null) {
            dashboardSchema = schema.create("Dashboard")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("rankNextVolume", Integer.class)
                    .addField("earningsMonth", String.class)
                    .addField("rankVolumeStamp", String.class)
                    .addField("totalVolumeStamp", String.class)
                    .addField("rankVolumeTarget", Integer.class)
                    .addField("rankNextPersonalEnrolled", String.class)
                    .addField("qualified", Integer.class)
                    .addRealmObjectField("leftLeg", mydailyLegSchema)
                    .addField("rankNextVolumeTarget", Integer.class)
                    .addField("rank", String.class)
                    .addField("totalVolume", String.class)
                    .addRealmObjectField("rightLeg", mydailyLegSchema)
                    .addField("name", String.class)
                    .addField("rankNextForVolume", String.class)
                    .addField("bV", String.class)
                    .addField("personalBvTarget", Integer.class)
                    .addField("rankForVolume", String.class)
                    .addField("rankPersonalEnrolled", String.class)
                    .addField("joinDate", String.class)
                    .addField("earningsTotal", String.class)
                    .addField("active", Integer.class)
                    .addField("earningsWeek", String.class)
                    .addField("rankVolume", String.class)
                    .addField("photoUrl", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // mydaily Choice
        RealmObjectSchema widgetSchema;

        // mDashboard, mEarnings and mLegs all list the same Dashboard class, so the three widget
        // sections share one stored type; only mLeaderboard points elsewhere.
        if ((widgetSchema = schema.get("Widget")) != null) {
            widgetSchema.addRealmListField("mLeaderboard", leaderboardSchema);

            widgetSchema.addRealmListField("mDashboard", dashboardSchema);
            widgetSchema.addRealmListField("mEarnings", dashboardSchema);

            widgetSchema.addRealmListField("mLegs", dashboardSchema);
        }
    }

    /**
     * ToolsBanner and BannerItem are created without a lookup, while Error and
     * AdditionalServicesData are fetched and created only if missing, because the version 3 block
     * may already have made them. ToolsBanner's primary key is its url.
     */
    private void migrateBannerTools(RealmSchema schema) {
        // tools banner
        RealmObjectSchema toolsBannerSchema = schema.create("ToolsBanner")
                .addField("name", String.class)
                .addField("location", String.class)
                .addField("url", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("activeFrom", String.class)
                .addField("activeTo", String.class);

        RealmObjectSchema errorSchema = schema.get("Error");

        if (errorSchema == null) {
            errorSchema = schema.create("Error")
                    .addField("distid", String.class)
                    .addField("misc", String.class);
        }

        RealmObjectSchema additionalServicesDataSchema = schema.get("AdditionalServicesData");

        if (additionalServicesDataSchema == null) {
            additionalServicesDataSchema = schema.create("AdditionalServicesData")
                    .addField("slug", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("logo_url", String.class)
                    .addField("title", String.class)
                    .addField("description", String.class)
                    .addField("button_link", String.class)
                    .addField("button_label", String.class);
        }

        // banner tool
        schema.create("BannerItem")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorSchema)
                .addRealmListField("providers", additionalServicesDataSchema)
                .addRealmListField("banners", toolsBannerSchema);

        // Widget tools
        RealmObjectSchema widgetSchema;

        if ((widgetSchema = schema.get("Widget")) != null) {
            // The list target is looked up by name again instead of kept from the create call
            // above; it resolves to the BannerItem class just made.
            widgetSchema.addRealmListField("mBannerTools", schema.get("BannerItem"));
        }
    }

    /**
     * Builds the ranking, volume and leg model. Ov, ExigoLeg, Legs and Detail are created
     * unconditionally; the classes that need Rank and Error, and the Widget lists, are built only
     * when those lookups succeed. Both come from the version 3 block, so a file reaching here
     * without them gets no Data, RankReportExigo, Volumes or VolumesExigo, which the null checks
     * in the <= 14 and <= 28 steps allow for.
     */
    private void migrateExigo(RealmSchema schema) {
        // general
        RealmObjectSchema errorSchema = schema.get("Error");

        RealmObjectSchema rankSchema = schema.get("Rank");

        // Ov fields start as int here and are retyped to double by migrateQSciences at version 14.
        RealmObjectSchema ovSchema = schema.create("Ov")
                .addField("used", int.class)
                .addField("unused", int.class)
                .addField("total", int.class);

        RealmObjectSchema exigoLegSchema = schema.create("ExigoLeg")
                .addField("label", String.class)
                .addField("shortLabel", String.class)
                .addRealmObjectField("ov", ovSchema);

        // Legs holds three single links, left, middle and right, all to the same ExigoLeg class,
        // and each ExigoLeg holds one Ov.
        RealmObjectSchema legsSchema = schema.create("Legs")
                .addRealmObjectField("left", exigoLegSchema)
                .addRealmObjectField("middle", exigoLegSchema)
                .addRealmObjectField("right", exigoLegSchema);

        RealmObjectSchema detailSchema = schema.create("Detail")
                .addField("qualifies", boolean.class)
                .addField("description", String.class)
                .addField("type", String.class)
                .addField("required", int.class)
                .addField("actual", int.class)
                .addField("info", String.class)
                .addRealmObjectField("legs", legsSchema);


        if (rankSchema != null && detailSchema != null && errorSchema != null) {
            // Data links to Rank as one object and lists Detail; RankReportExigo then wraps Data,
            // lists Rank and embeds Error, with id as a plain String rather than a primary key.
            // Volumes starts with long fields, and VolumesExigo, keyed on id, links to it.
            RealmObjectSchema dataSchema = schema.create("Data")
                    .addRealmObjectField("rank", rankSchema)
                    .addField("qualifies", boolean.class)
                    .addRealmListField("detail", detailSchema);

            // rank report
            RealmObjectSchema rankReportExigoSchema = schema.create("RankReportExigo")
                    .addField("title", String.class)
                    .addField("subTitle", String.class)
                    .addRealmObjectField("data", dataSchema)
                    .addRealmListField("ranks", rankSchema)
                    .addField("id", String.class)
                    .addField("slug", String.class)
                    .addRealmObjectField("errors", errorSchema);

            // volumes
            RealmObjectSchema volumesSchema = schema.create("Volumes")
                    .addField("pV", long.class)
                    .addField("cV", long.class)
                    .addField("oV", long.class);

            // volumes exigo
            RealmObjectSchema volumesExigoSchema = schema.create("VolumesExigo")
                    .addField("photoUrl", String.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("joinDate", String.class)
                    .addField("isQualified", boolean.class)
                    .addRealmObjectField("rank", rankSchema)
                    .addRealmObjectField("volumes", volumesSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class)
                    .addRealmObjectField("errors", errorSchema);

            // exigo
            RealmObjectSchema widgetSchema;

            // Both widget lists are added only inside the Rank and Error condition, so without
            // those classes Widget gains no fields in this step.
            if ((widgetSchema = schema.get("Widget")) != null) {
                widgetSchema.addRealmListField("mRankReportExigo", rankReportExigoSchema);

                widgetSchema.addRealmListField("mVolumesExigo", volumesExigoSchema);
            }

        }

    }

    /**
     * Creates the video manager model from the innermost class outward: Attribute, Interaction,
     * MetadataJson, CreateVideoInfo and finally CreateVideoManager, which holds one MetadataJson
     * and one CreateVideoInfo. Asset then gains has_actions and nfusz_id.
     */
    private void migrateCreateVideoManager(RealmSchema schema) {

        RealmObjectSchema attributeSchema = schema.create("Attribute")
                .addField("asset_id", String.class)
                .addField("value", String.class);

        // center_x and center_y begin as ints; changeInteractionDataTypes replaces them with
        // floats at version 25. attributes is a single Attribute, not a list.
        RealmObjectSchema interactionSchema = schema.create("Interaction")
                .addField("center_x", int.class)
                .addField("center_y", int.class)
                .addField("interaction_type", String.class)
                .addField("interaction_id", String.class)
                .addField("start", int.class)
                .addField("end", int.class)
                .addRealmObjectField("attributes", attributeSchema);

        // MetadataJson keys on its string video_id and lists Interaction.
        RealmObjectSchema metadataJsonSchema = schema.create("MetadataJson")
                .addField("title", String.class)
                .addField("description", String.class)
                .addField("thumbnail_url", String.class)
                .addField("schema_version", int.class)
                .addField("video_duration", int.class)
                .addField("video_width", int.class)
                .addField("video_height", int.class)
                .addField("video_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("video_signature", String.class)
                .addRealmListField("interactions", interactionSchema);

        // markets and tags are lists of plain strings, made by passing String.class to
        // addRealmListField instead of a class schema.
        RealmObjectSchema videoInfoSchema = schema.create("CreateVideoInfo")
                .addField("title", String.class)
                .addField("description", String.class)
                .addField("length", String.class)
                .addField("language", String.class)
                .addRealmListField("markets", String.class)
                .addRealmListField("tags", String.class);

        // Progress through the video workflow is kept as five booleans plus two int transfer ids;
        // the class keys on a string id.
        schema.create("CreateVideoManager")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("assetId", String.class)
                .addField("has_transcoded", boolean.class)
                .addField("has_uploaded_video", boolean.class)
                .addField("has_edited_video", boolean.class)
                .addField("has_uploaded_metadata", boolean.class)
                .addField("has_added_video", boolean.class)
                .addField("video_transfer_id", int.class)
                .addField("metadata_transfer_id", int.class)
                .addField("video_path", String.class)
                .addField("transcode_command", String.class)
                .addRealmObjectField("metadata", metadataJsonSchema)
                .addRealmObjectField("video_info", videoInfoSchema);


        RealmObjectSchema assetSchema = schema.get("Asset");

        if (assetSchema != null) {
            assetSchema.addField("has_actions", boolean.class);
            assetSchema.addField("nfusz_id", String.class);
        }
    }

    /**
     * Removing and re-adding is how the type changes from int to float; no transform runs, so
     * existing coordinates are not copied. Example: a stored center_x of 120 does not become
     * 120.0, the new field starts at its default.
     */
    private void changeInteractionDataTypes(RealmSchema schema) {
        RealmObjectSchema interactionSchema = schema.get("Interaction");
        if (interactionSchema != null) {
            interactionSchema.removeField("center_x");
            interactionSchema.removeField("center_y");
            interactionSchema.addField("center_x", float.class);
            interactionSchema.addField("center_y", float.class);
        }
    }

    private void addUserCanEditToAsset(RealmSchema schema) {
        RealmObjectSchema assetSchema = schema.get("Asset");

        // allow editing by default for existing assets
        if (assetSchema != null) {
            // transform visits every Asset row already in the file and sets the new flag to true;
            // without it those rows would keep the boolean's default.
            assetSchema.addField("user_can_edit", boolean.class)
                    .transform(object -> object.set("user_can_edit", true));
        }
    }

    /**
     * restrictedStates is a primitive boolean; unlike user_can_edit, no transform sets a value for
     * existing Sample rows.
     */
    private void addRestrictedStatesToSample(RealmSchema schema) {
        RealmObjectSchema sampleSchema = schema.get("Sample");
        if (sampleSchema != null) {
            sampleSchema.addField("restrictedStates", boolean.class);
        }
    }

    /**
     * Builds ProductExpireDate, then ProductAllowance which lists it, then AllowanceSummaryRealm,
     * which uses ProductAllowance both as the single anyProduct link and as the productSpecific
     * list element. points and pointsPerCredit are set nullable after being added as int, so they
     * can hold null while total and noExpiration cannot.
     */
    private void migrateNewCreditsSample(RealmSchema schema) {
        RealmObjectSchema productExpireDateSchema = schema.create("ProductExpireDate")
                .addField("expiryDate", String.class)
                .addField("value", int.class);

        RealmObjectSchema productAllowanceSchema = schema.create("ProductAllowance")
                .addField("id", String.class)
                .addField("total", int.class)
                .addField("points", int.class)
                .setNullable("points", true)
                .addField("pointsPerCredit", int.class)
                .setNullable("pointsPerCredit", true)
                .addField("noExpiration", int.class)
                .addRealmListField("productExpireDates", productExpireDateSchema);

        schema.create("AllowanceSummaryRealm")
                .addField("total", int.class)
                .addRealmObjectField("anyProduct", productAllowanceSchema)
                .addRealmListField("productSpecific", productAllowanceSchema);
    }


    /**
     * Builds the compensation model in two phases. The rank, volume, qualification, order and
     * commission classes are created whatever the schema holds; the classes that embed Error, and
     * the four Widget lists, are made only when Error is found. Several classes use boxed Integer,
     * Double and Boolean, so those numbers and flags can be null.
     */
    private void migrateVasayo(RealmSchema schema) {

        RealmObjectSchema errorSchema = schema.get("Error");

        // RankVasayo keys on a boxed Integer id and is reused as the single rank link on
        // ProfileVasayo and as the ranks list on RankAdvancement.
        RealmObjectSchema rankVasayoSchema = schema.create("RankVasayo")
                .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class);

        RealmObjectSchema volumesVasayoSchema = schema.create("VolumesVasayo")
                .addField("cV", Double.class)
                .addField("commissionActive", String.class)
                .addField("daysToInactive", String.class)
                .addField("oV", Double.class)
                .addField("pET", String.class)
                .addField("pV", Double.class)
                .addField("pV4", String.class)
                .addField("personallyEnrolledActiveLeft", String.class)
                .addField("personallyEnrolledActiveRight", String.class)
                .addField("rankId", Integer.class)
                .addField("rankTitle", String.class)
                .addField("totalLeftVolume", String.class)
                .addField("totalRightVolume", String.class);

        RealmObjectSchema qualificationResponseSchema = schema.create("QualificationResponse")
                .addField("actual", String.class)
                .addField("completed", String.class)
                .addField("qualificationDescription", String.class)
                .addField("qualifies", Boolean.class)
                .addField("qualifiesOverride", String.class)
                .addField("required", String.class)
                .addField("score", String.class)
                .addField("supportingTable", String.class)
                .addField("weight", String.class);

        // Qualification data nests three levels: PayeeQualificationLegs lists
        // ArrayOfQualificationResponse, which lists QualificationResponse.
        RealmObjectSchema arrayOfQualificationResponseSchema = schema.create("ArrayOfQualificationResponse")
                .addRealmListField("qualificationResponse", qualificationResponseSchema);

        RealmObjectSchema payeeQualificationLegsSchema = schema.create("PayeeQualificationLegs")
                .addRealmListField("arrayOfQualificationResponse", arrayOfQualificationResponseSchema);

        RealmObjectSchema orderHistorySchema = schema.create("OrderHistory")
                .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("createdDate", String.class)
                .addField("moneyTotal", String.class)
                .addField("cvTotal", String.class);

        // Commissions nest too: Commissions lists CommissionResponse, keyed on periodID, which
        // holds one Bonuses object listing CommissionBonusResponse keyed on bonusID.
        RealmObjectSchema commissionBonusResponseSchema = schema.create("CommissionBonusResponse")
                .addField("bonusID", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("amount", String.class)
                .addField("description", String.class);

        RealmObjectSchema bonusesSchema = schema.create("Bonuses")
                .addRealmListField("commissionBonusResponse", commissionBonusResponseSchema);

        RealmObjectSchema commissionResponseSchema = schema.create("CommissionResponse")
                .addRealmObjectField("bonuses", bonusesSchema)
                .addField("commissionTotal", String.class)
                .addField("currencyCode", String.class)
                .addField("customerID", Integer.class)
                .addField("periodDescription", String.class)
                .addField("periodID", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("periodType", Integer.class)
                .addField("week", String.class);

        RealmObjectSchema commissionsSchema = schema.create("Commissions")
                .addRealmListField("commissionResponse", commissionResponseSchema);

        // main classes
        if (errorSchema != null) {

            // ProfileVasayo links to both RankVasayo and VolumesVasayo and keys on a string id,
            // while OrdersHistory below keys on a boxed Integer id.
            RealmObjectSchema profileVasayoIdSchema = schema.create("ProfileVasayo")
                    .addField("firstName", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("isQualified", Boolean.class)
                    .addField("joinDate", String.class)
                    .addField("joinDateLabel", String.class)
                    .addField("lastName", String.class)
                    .addField("photoUrl", String.class)
                    .addRealmObjectField("rank", rankVasayoSchema)
                    .addField("slug", String.class)
                    .addRealmObjectField("volumes", volumesVasayoSchema)
                    .addRealmObjectField("errors", errorSchema);

            RealmObjectSchema ordersHistoryIdSchema = schema.create("OrdersHistory")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class)
                    .addRealmListField("orders", orderHistorySchema)
                    .addRealmObjectField("errors", errorSchema);

            // Result embeds Error and is shared: both RankAdvancement and Earnings61 hold a single
            // result link to it.
            RealmObjectSchema resultSchema = schema.create("Result")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("status", String.class)
                    .addField("transactionKey", String.class);

            RealmObjectSchema rankAdvancementSchema = schema.create("RankAdvancement")
                    .addField("backRankDescription", String.class)
                    .addField("backRankID", Integer.class)
                    .addField("customerID", Integer.class)
                    .addField("nextRankDescription", String.class)
                    .addField("nextRankID", Integer.class)
                    .addRealmObjectField("payeeQualificationLegs", payeeQualificationLegsSchema)
                    .addField("qualifies", Boolean.class)
                    .addField("qualifiesOverride", String.class)
                    .addField("rankDescription", String.class)
                    .addField("rankID", Integer.class)
                    .addRealmObjectField("result", resultSchema)
                    .addField("score", String.class)
                    .addRealmListField("ranks", rankVasayoSchema);

            RealmObjectSchema earnings61Schema = schema.create("Earnings61")
                    .addRealmObjectField("commissions", commissionsSchema)
                    .addRealmObjectField("result", resultSchema);

            // Widget components
            RealmObjectSchema widgetSchema;
            // The four lists are added only inside the Error condition, and only when Widget is
            // found.
            if ((widgetSchema = schema.get("Widget")) != null) {

                widgetSchema.addRealmListField("mProfileVasayo", profileVasayoIdSchema);
                widgetSchema.addRealmListField("mRankAdvancement", rankAdvancementSchema);
                widgetSchema.addRealmListField("mOrderHistory", ordersHistoryIdSchema);
                widgetSchema.addRealmListField("mEarnings61", earnings61Schema);

            }
        }

    }

    /**
     * Builds the standard tile model. Every helper class keys on an int uId and every tile class
     * on an int id; Cta and Pagination are each shared by several tiles, and
     * StandardRankAdvancement uses Pagination for its ranks list. Error is fetched, not created,
     * and embedded as errors in all five tile classes, which are then added as five Widget lists.
     */
    private void migrateStandardBusinessTiles(RealmSchema schema) {
        RealmObjectSchema attributesSchema = schema.create("Attributes")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("action", String.class)
                .addField("type", String.class);

        RealmObjectSchema contentSchema = schema.create("Content")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("type", String.class)
                .addField("value", String.class)
                .addRealmObjectField("attributes", attributesSchema);

        RealmObjectSchema ctaSchema = schema.create("Cta")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class)
                .addField("label", String.class);

        RealmObjectSchema gridSchema = schema.create("Grid")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class)
                .addField("label", String.class);

        RealmObjectSchema headerSchema = schema.create("Header")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("label", String.class);

        // TableContent lists Header and Row, and each Row lists Content, which holds one
        // Attributes object; the classes are created bottom-up so each link target already exists.
        RealmObjectSchema rowSchema = schema.create("Row")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("content", contentSchema);


        RealmObjectSchema tableContentSchema = schema.create("TableContent")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("headers", headerSchema)
                .addRealmListField("rows", rowSchema);


        // Pagination holds one TableContent plus its own sortOrder, title, progress and
        // currentRank; a plain id field is added at version 33.
        RealmObjectSchema paginationSchema = schema.create("Pagination")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("sortOrder", int.class)
                .addField("title", String.class)
                .addField("subTitle", String.class)
                .addField("progress", String.class)
                .addField("currentRank", int.class)
                .addRealmObjectField("tableContent", tableContentSchema);

        RealmObjectSchema errorSchema = schema.get("Error");

        RealmObjectSchema standardEarningsSchema = schema.create("StandardEarnings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("pagination", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorSchema);

        RealmObjectSchema standardPersonallyEnrolledSchema = schema.create("StandardPersonallyEnrolled")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("pagination", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorSchema);

        RealmObjectSchema standardOrderHistorySchema = schema.create("StandardOrderHistory")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("pagination", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorSchema);


        RealmObjectSchema standardRankAdvancementSchema = schema.create("StandardRankAdvancement")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("daysRemaining", String.class)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("ranks", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorSchema);

        // StandardOverview keeps gridTitle, grid and cta directly; the version 35 and 36 steps
        // move these onto StandardOverviewPagination.
        RealmObjectSchema standardOverviewSchema = schema.create("StandardOverview")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("name", String.class)
                .addField("photoUrl", String.class)
                .addField("rank", String.class)
                .addField("subtitle", String.class)
                .addField("joinDate", String.class)
                .addField("joinDateLabel", String.class)
                .addField("gridTitle", String.class)
                .addRealmListField("grid", gridSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmObjectField("errors", errorSchema);

        RealmObjectSchema widgetSchema;
        if ((widgetSchema = schema.get("Widget")) != null) {

            widgetSchema.addRealmListField("mStandardEarnings", standardEarningsSchema);
            widgetSchema.addRealmListField("mStandardPersonallyEnrolled", standardPersonallyEnrolledSchema);
            widgetSchema.addRealmListField("mStandardOrderHistory", standardOrderHistorySchema);
            widgetSchema.addRealmListField("mStandardRankAdvancement", standardRankAdvancementSchema);
            widgetSchema.addRealmListField("mStandardOverview", standardOverviewSchema);
        }
    }

    /**
     * Adjusts classes from the previous tiles step, each only if present. Pagination's new id is
     * an ordinary int while uId stays its primary key. renameField keeps Cta's stored content
     * under the new name url, unlike the remove-and-add steps elsewhere, which drop values.
     */
    private void migrateStandardBusinessTilesFix(RealmSchema schema) {
        RealmObjectSchema schemaObject;
        if ((schemaObject = schema.get("StandardRankAdvancement")) != null) {
            schemaObject.addField("currentRank", String.class)
                    .addField("currentRankId", int.class);
        }
        if ((schemaObject = schema.get("Pagination")) != null) {
            schemaObject.addField("id", int.class);
        }
        if ((schemaObject = schema.get("Cta")) != null) {
            schemaObject.renameField("content", "url");
        }
    }

    /**
     * Reuses Cta, Error and TableContent by name from earlier steps and creates the requirement,
     * rank, graph and four dynamic tile classes. Each dynamic tile with a link field holds a
     * single Cta there as well as a cta list of the same class; the four tiles are then added to
     * Widget as lists.
     */
    private void migrateRankStandardTiles(RealmSchema schema) {

        RealmObjectSchema ctaSchema = schema.get("Cta");
        RealmObjectSchema errorSchema = schema.get("Error");
        RealmObjectSchema tableContentSchema = schema.get("TableContent");

        // StandardRequirement stores progress as a float, and StandardRank below lists it as
        // requirements.
        RealmObjectSchema standardRequirementSchema =  schema.create("StandardRequirement")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class)
                .addField("content", String.class)
                .addField("progress", float.class);

        RealmObjectSchema standardRankSchema = schema.create("StandardRank")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class)
                .addRealmListField("requirements", standardRequirementSchema);

        // Graph is shared by two dynamic tiles here and gains a title at version 37, when the
        // extended classes also list it.
        RealmObjectSchema graphSchema = schema.create("Graph")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("completed_value", String.class)
                .addField("total_value", String.class)
                .addField("progress", float.class)
                .addField("subtitle", String.class);

        RealmObjectSchema standardGraphDynamicSchema = schema.create("StandardGraphDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("subtitle", String.class)
                .addField("header", String.class)
                .addRealmObjectField("link", ctaSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmObjectField("errors", errorSchema);


        RealmObjectSchema standardGraphTableDynamicIdSchema = schema.create("StandardGraphTableDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("subtitle", String.class)
                .addField("header", String.class)
                .addRealmObjectField("link", ctaSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmObjectField("tableContent", tableContentSchema)
                .addRealmObjectField("errors", errorSchema);


        // StandardRankGraphDynamic holds current_rank_id as a String, unlike the int currentRankId
        // added to StandardRankAdvancement at version 33.
        RealmObjectSchema standardRankGraphDynamicSchema = schema.create("StandardRankGraphDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("current_rank_id", String.class)
                .addField("current_rank", String.class)
                .addRealmListField("ranks", standardRankSchema)
                .addRealmObjectField("errors", errorSchema);


        RealmObjectSchema standardProductBonusSchema = schema.create("StandardProductBonus")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("number_of_enrollments", String.class)
                .addField("slug", String.class)
                .addField("header1", String.class)
                .addField("header2", String.class)
                .addField("content", String.class)
                .addField("unlocked", boolean.class)
                .addRealmObjectField("link", ctaSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmObjectField("errors", errorSchema);

        RealmObjectSchema widgetSchema;
        if ((widgetSchema = schema.get("Widget")) != null) {

            widgetSchema.addRealmListField("mStandardGraphDynamic", standardGraphDynamicSchema);
            widgetSchema.addRealmListField("mStandardGraphTableDynamic", standardGraphTableDynamicIdSchema);
            widgetSchema.addRealmListField("mStandardRankGraphDynamic", standardRankGraphDynamicSchema);
            widgetSchema.addRealmListField("mStandardProductBonus", standardProductBonusSchema);
        }
    }

    /**
     * Creates the purchase and subscription response classes. Only SubscribeAsset (string id),
     * SubscribeFeature (int id) and SubscribeProduct (string id) have a primary key, and none of
     * these classes is attached to Widget here.
     */
    private void migrateISA(RealmSchema schema) {

        RealmObjectSchema purchaseErrorSchema = schema.create("PurchaseError")
                .addField("message", String.class);

        // orders is a list of plain strings; PurchaseResponse then holds one PurchaseError and a
        // list of PurchaseSuccess, while SubscribeResponse below holds one of each.
        RealmObjectSchema purchaseSuccessSchema = schema.create("PurchaseSuccess")
                .addField("message", String.class)
                .addRealmListField("orders", String.class);

        schema.create("PurchaseResponse")
                .addRealmObjectField("error", purchaseErrorSchema)
                .addRealmListField("success", purchaseSuccessSchema);

        RealmObjectSchema subscribeAssetSchema = schema.create("SubscribeAsset")
                .addField("foreignKey", String.class)
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("model", String.class)
                .addField("title", String.class);

        RealmObjectSchema subscribeFeatureSchema = schema.create("SubscribeFeature")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("slug", String.class);

        // currentPurchasePrice, price, specialPrice and tax are ints; the product lists
        // SubscribeAsset and SubscribeFeature, created just above, and SubscribeSuccess lists the
        // product.
        RealmObjectSchema subscribeProductSchema = schema.create("SubscribeProduct")
                .addField("additionalData", String.class)
                .addRealmListField("assets", subscribeAssetSchema)
                .addField("created", String.class)
                .addField("currentPurchasePrice", int.class)
                .addField("description", String.class)
                .addRealmListField("features", subscribeFeatureSchema)
                .addField("iapAppleId", String.class)
                .addField("iapGoogleId", String.class)
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("image", String.class)
                .addField("imageDir", String.class)
                .addField("imageFilesize", String.class)
                .addField("imageMimetype", String.class)
                .addField("imageUrl", String.class)
                .addField("modified", String.class)
                .addField("name", String.class)
                .addField("nextBillDate", String.class)
                .addField("price", int.class)
                .addField("productType", String.class)
                .addField("productTypeId", String.class)
                .addField("recurrence", String.class)
                .addField("relatedProductId", String.class)
                .addField("specialPrice", int.class)
                .addField("tax", int.class)
                .addField("ucfName", boolean.class)
                .addField("userCurrentlyHasUcf", boolean.class);

        RealmObjectSchema subscribeErrorSchema = schema.create("SubscribeError")
                .addField("message", String.class);

        RealmObjectSchema subscribeSuccessSchema = schema.create("SubscribeSuccess")
                .addRealmListField("products", subscribeProductSchema);

        schema.create("SubscribeResponse")
                .addRealmObjectField("error", subscribeErrorSchema)
                .addRealmObjectField("success", subscribeSuccessSchema);

    }

    /**
     * Runs only if Grid exists. It creates StandardOverviewPagination, keyed on uId, holding
     * gridTitle and a grid list of Grid, then, if StandardOverview exists, removes that class's
     * own gridTitle and grid and adds a pagination list instead. No transform copies the old grid
     * entries across, so overview rows lose them.
     */
    private void migrateOverviewPagination(RealmSchema schema) {
        RealmObjectSchema schemaObject;
        if ((schemaObject = schema.get("Grid")) != null) {
            // Creating the new class before touching StandardOverview gives the pagination field
            // its target; schemaObject is then reused for the second lookup, so it no longer
            // refers to Grid.
            RealmObjectSchema standardOverviewPaginationSchema = schema.create("StandardOverviewPagination")
                    .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("gridTitle", String.class)
                    .addRealmListField("grid", schemaObject);
            if ((schemaObject = schema.get("StandardOverview")) != null) {
                schemaObject.removeField("gridTitle");
                schemaObject.removeField("grid");
                schemaObject.addRealmListField("pagination", standardOverviewPaginationSchema);
            }
        }
    }

    /**
     * Drops the cta list from StandardOverview and, when both classes exist, adds a cta list of
     * Cta to StandardOverviewPagination; as in the previous step, existing cta entries are not
     * moved across.
     */
    private void migrateOverviewPaginationCTA(RealmSchema schema) {
        RealmObjectSchema schemaObject;
        if ((schemaObject = schema.get("StandardOverview")) != null) {
            schemaObject.removeField("cta");
        }

        RealmObjectSchema ctaSchema = schema.get("Cta");
        RealmObjectSchema standardOverviewPaginationSchema = schema.get("StandardOverviewPagination");

        if (standardOverviewPaginationSchema != null && ctaSchema != null) {
            standardOverviewPaginationSchema.addRealmListField("cta", ctaSchema);
        }
    }

    /**
     * Graph gains a title, then the extended classes are built from leaves upward:
     * StandardItemExtended before StandardStatusExtended before StandardRankExtended, and
     * StandardTileContainerExtended before StandardCtaSubtileExtended. Only the top class is
     * listed on Widget.
     */
    private void migrateQConnect(RealmSchema schema) {

        RealmObjectSchema errorSchema = schema.get("Error");
        RealmObjectSchema ctaSchema = schema.get("Cta");
        RealmObjectSchema tableContentSchema = schema.get("TableContent");
        RealmObjectSchema graphSchema = schema.get("Graph");

        if (graphSchema != null) {
            graphSchema.addField("title", String.class);
        }

        // The container reuses Cta twice, as a cta list and a single link, plus a Graph list and
        // one TableContent.
        RealmObjectSchema standardTileContainerExtendedSchema = schema.create("StandardTileContainerExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmObjectField("link", ctaSchema)
                .addRealmObjectField("tableContent", tableContentSchema);


        RealmObjectSchema standardCtaSubtileExtendedSchema = schema.create("StandardCtaSubtileExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("label", String.class)
                .addRealmObjectField("tileContainer", standardTileContainerExtendedSchema);


        RealmObjectSchema standardItemExtendedSchema = schema.create("StandardItemExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("description", String.class)
                .addField("enabled", boolean.class);


        RealmObjectSchema standardStatusExtendedSchema = schema.create("StandardStatusExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("description", String.class)
                .addRealmListField("items", standardItemExtendedSchema)
                .addField("title", String.class);


        // StandardRankExtended uses StandardStatusExtended for both its enrolled and status lists.
        RealmObjectSchema standardRankExtendedSchema = schema.create("StandardRankExtended")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("enrolled", standardStatusExtendedSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmListField("status", standardStatusExtendedSchema)
                .addField("title", String.class);

        // currentRankId is a String here, and the class lists both subtiles and ranks alongside an
        // errors link.
        RealmObjectSchema standardRankGraphExtendedDynamicIdSchema = schema.create("StandardRankGraphExtendedDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addRealmListField("ctaSubtiles", standardCtaSubtileExtendedSchema)
                .addField("currentRank", String.class)
                .addField("currentRankId", String.class)
                .addField("description", String.class)
                .addRealmListField("ranks", standardRankExtendedSchema)
                .addRealmObjectField("errors", errorSchema);


        RealmObjectSchema widgetSchema;
        if ((widgetSchema = schema.get("Widget")) != null) {
            widgetSchema.addRealmListField("mStandardRankGraphExtendedDynamic", standardRankGraphExtendedDynamicIdSchema);
        }

    }

    // copies the old id into the new uId field before switching the primary key
    private void changePrimaryKeyForWidget(RealmSchema schema) {
        // The copy runs before the key change so the new field holds unique values: id was
        // Widget's primary key, so every row's uId differs. Without the transform all rows would
        // share the new field's starting value and adding the key would clash once there are two
        // or more rows. Example: rows with id a1 and b2 get uId a1 and b2, then uId becomes the
        // key while id stays as a plain field.
        RealmObjectSchema widgetSchema;
        if ((widgetSchema = schema.get("Widget")) != null) {
            widgetSchema.addField("uId", String.class).
                    transform(object -> object.setString("uId", object.getString("id")))
                    .removePrimaryKey().addPrimaryKey("uId");
        }
    }

    /**
     * Two string fields on Asset, added only when the Asset class is found.
     */
    private void addExternalParamToAsset(RealmSchema schema) {
        RealmObjectSchema assetSchema = schema.get("Asset");
        if (assetSchema != null) {
            assetSchema.addField("external_id", String.class);
            assetSchema.addField("external_provider", String.class);
        }
    }
}
