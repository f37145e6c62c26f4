/*
 * String constants naming the XML elements and attributes of an orion-ejb-jar deployment
 * descriptor, so that code reading or writing that descriptor shares one spelling for each tag.
 * Each value is a lower-case, hyphenated tag name. Several constants carry the same value, so they
 * differ only by the parent element they are meant for. The class has no state and cannot be
 * instantiated.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

public class Oc4jOrionEjbJarXmlTags
{
	public static final String CALL_TIMEOUT = "call-timeout";
	public static final String CASCADE_DELETE = "cascade-delete";
	public static final String CLUSTERING_SCHEMA = "clustering-schema";
	public static final String CMP_FIELD_MAPPING = "cmp-field-mapping";
	/**
	 * The CMP_FIELD_MAPPING_ constants name attributes and children used within a
	 * cmp-field-mapping element, so their short values stay unambiguous only in that context.
	 */
	public static final String CMP_FIELD_MAPPING_COLUMN_NAME = "persistence-name";
	public static final String CMP_FIELD_MAPPING_COLUMN_TYPE = "persistence-type";
	public static final String CMP_FIELD_MAPPING_EJB_REFERENCE_HOME = "ejb-reference-home";
	/**
	 * Equal to NAME, as are EJB_REF_MAPPING_NAME, ENV_ENTRY_MAPPING_NAME and the other _NAME
	 * constants, so a lookup keyed on the string value cannot tell which of them was meant.
	 */
	public static final String CMP_FIELD_MAPPING_NAME = "name";
	public static final String COLLECTION_MAPPING = "collection-mapping";
	/**
	 * Same value as TABLE; the prefix only records that it is used under collection-mapping.
	 */
	public static final String COLLECTION_MAPPING_TABLE = "table";
	public static final String COLUMN_NAME = "column-name";
	public static final String CONNECTION_FACTORY_LOCATION = "connection-factory-location";
	public static final String COPY_BY_VALUE = "copy-by-value";
	public static final String CROSS_COLUMN_NAME = "cross-column-name";
	public static final String CROSS_DATASOURCE_NAME = "cross-datasource-name";
	public static final String CROSS_TABLE_NAME = "cross-table-name";
	public static final String DATA_SOURCE = "data-source";
	public static final String DELAY_UPDATES_UNTIL_COMMIT = "delay-updates-until-commit";
	public static final String DESTINATION_LOCATION = "destination-location";
	public static final String DISABLE_WRAPPER_CACHE = "disable-wrapper-cache";
	public static final String DO_SELECT_BEFORE_INSET = "do-select-before-insert";
	public static final String EJB_REF_MAPPING = "ejb-ref-mapping";
	/**
	 * Same value as LOCATION and the other _LOCATION constants, so the string alone does not
	 * identify which mapping element it came from.
	 */
	public static final String EJB_REF_MAPPING_LOCATION = "location";
	public static final String EJB_REF_MAPPING_NAME = "name";
	public static final String ENTERPRISE_BEANS = "enterprise-beans";
	public static final String ENTITY_DEPLOYMENT = "entity-deployment";
	public static final String ENTITY_REF = "entity-ref";
	/**
	 * A short child name under entity-ref, kept separate from any other "home" use by its prefix.
	 */
	public static final String ENTITY_REF_HOME = "home";
	public static final String ENV_ENTRY_MAPPING = "env-entry-mapping";
	public static final String ENV_ENTRY_MAPPING_NAME = "name";
	public static final String EXCLUSIVE_WRITE_ACCESS = "exclusive-write-access";
	public static final String FIELDS = "fields";
	public static final String FIELD_NAME = "field-name";
	public static final String FORCE_UPDATE = "force-update";
	public static final String ID = "id";
	public static final String INSTANCE_CACHE_TIMEOUT = "instance-cache-timeout";
	public static final String ISOLATION = "isolation";
	public static final String LISTENER_THREADS = "listener-threads";
	public static final String LOCATION = "location";
	public static final String LOCKING_MODE = "locking-mode";
	public static final String MAX_INSTANCES = "max-instances";
	public static final String MAX_INSTANCES_PER_PK = "max-instances-per-pk";
	public static final String MAX_TX_RETRIES = "max-tx-retries";
	public static final String MESSAGE_DRIVEN_DEPLOYMENT = "message-driven-deployment";
	public static final String MIN_INSTANCES = "min-instances";
	public static final String MIN_INSTANCES_PER_PK = "min-instances-per-pk";
	public static final String MULTIPLICITY = "multiplicity";
	/**
	 * Generic attribute name shared by value with every prefixed _NAME constant in this class.
	 */
	public static final String NAME = "name";
	public static final String ORION_EJB_JAR = "orion-ejb-jar";
	public static final String PERSISTENCE_FILENAME = "persistence-filename";
	public static final String POOL_CACHE_TIMEOUT = "pool-cache-timeout";
	public static final String PRIMKEY_MAPPING = "primkey-mapping";
	public static final String RESOURCE_ENV_REF_MAPPING = "resource-env-ref-mapping";
	public static final String RESOURCE_ENV_REF_MAPPING_LOCATION = "location";
	public static final String RESOURCE_ENV_REF_MAPPING_NAME = "name";
	public static final String RESOURCE_REF_MAPPING = "resource-ref-mapping";
	public static final String RESOURCE_REF_MAPPING_LOCATION = "location";
	public static final String RESOURCE_REF_MAPPING_NAME = "name";
	public static final String SESSION_DEPLOYMENT = "session-deployment";
	public static final String SUBSCRIPTION_NAME = "subscription-name";
	public static final String TABLE = "table";
	public static final String TABLE_NAME = "table-name";
	public static final String TIMEOUT = "timeout";
	public static final String TRANSACTION_TIMEOUT = "transaction-timeout";
	public static final String UPDATE_CHANGED_FIELDS_ONLY = "update-changed-fields-only";
	public static final String VALIDITY_TIMEOUT = "validity-timeout";
	public static final String VALUE_MAPPING = "value-mapping";
	/**
	 * The last of the prefixed constants, for the type attribute within value-mapping.
	 */
	public static final String VALUE_MAPPING_TYPE = "type";

	/**
	 * Private and empty so no instance can be created from outside; callers use only the static
	 * constants.
	 */
	private Oc4jOrionEjbJarXmlTags()
	{
	}
}
