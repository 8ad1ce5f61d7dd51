/*
 * Declares the Realm accessor pairs for a dynamic graph record, which holds an int id, header,
 * subtitle and slug text, lists of Graph and Cta objects, one separate Cta link and an Error
 * model.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$header();
    public void realmSet$header(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public RealmList<Graph> realmGet$graphs();
    public void realmSet$graphs(RealmList<Graph> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    /**
     * link holds a single Cta kept apart from the cta list, and as an object reference it can be
     * null when unset.
     */
    public Cta realmGet$link();
    public void realmSet$link(Cta value);
    /**
     * Without the full package name, Error would mean java.lang.Error, which every Java file sees
     * implicitly.
     */
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
}
