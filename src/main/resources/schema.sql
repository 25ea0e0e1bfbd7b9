create table if not exists User (id bigint auto_increment primary key, mail varchar, mobile varchar, deleted boolean default false not null);
create table if not exists UserOrder (id bigint auto_increment primary key, uid bigint, orderId varchar, orderStatus int, payStatus int, createAt bigint, deleted boolean default false not null);
create table if not exists UserOpenidRelation (id bigint auto_increment primary key, uid bigint, openid varchar, type varchar, deleted boolean default false not null);
